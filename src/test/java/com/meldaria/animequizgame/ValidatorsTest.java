/*
 * Table-style tests for validator classes that take an int kind in their constructor and then
 * accept or reject values. Helpers check one accepted and one rejected sample across many kinds.
 * Another group covers fixed answers, exception wrapping, cursor reads, consent-failure logging
 * and a query over an in-memory SQLite database. Each class is checked only through its observable
 * results.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.android.ump.FormError;
import com.yandex.mobile.ads.impl.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.function.*;

import parsing.ListValidator;
import template.parser.*;
import u3.*;

@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {
    /**
     * For list kinds, ONE must pass and the empty NONE must fail, so those kinds require at least
     * one element.
     */
    static final List<Object> NONE = Collections.emptyList(), ONE = Collections.singletonList(1);

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Builds a fresh predicate for each check, and requires ok to pass and bad to fail for every
     * listed kind. The message names the kind that failed. Example: for kind 1, "a" must match and
     * "" must not.
     */
    static void kinds(IntFunction<Predicate<Object>> make, Object ok, Object bad, int... kinds) {
        for (int k : kinds) {
            assertTrue("kind " + k, make.apply(k).test(ok));
            assertFalse("kind " + k, make.apply(k).test(bad));
        }
    }

    static void lists(IntFunction<ListValidator<Object>> make, int... kinds) {
        for (int k : kinds) {
            assertTrue(make.apply(k).isValid(ONE));
            assertFalse(make.apply(k).isValid(NONE));
        }
    }

    // PropertyValidator: rules by kind (24 strictly positive, fractions inclusive), lists, wrong types.
    @Test
    public void propertyValidator() {
        // Binds matches of a new PropertyValidator for kind k, so every check sees a fresh
        // instance.
        IntFunction<Predicate<Object>> v = k -> new PropertyValidator(k)::matches;
        kinds(v, "a", "", 1, 5, 6, 14, 15, 16, 18, 19, 20, 21, 22, 26);
        // For these kinds, 0 is accepted and -1 rejected. Kind 24 below also rejects 0.
        kinds(v, 0L, -1L, 4, 7, 9, 10, 11, 12, 13, 17, 25, 27, 28, 40);
        kinds(v, 1L, 0L, 24);
        // Kinds 3 and 23 accept both 0.0 and 1.0 but reject 1.01, NaN and, for the fade check,
        // -0.1, which makes the range inclusive at both ends.
        kinds(v, 0.0, 1.01, 3, 23);
        kinds(v, 1.0, Double.NaN, 3, 23);
        assertFalse(PropertyValidator.FADE_FRACTION_CHECK.matches(-0.1));
        lists(k -> new PropertyValidator(k), 0, 2, 8, 29);
        // A value of the wrong type throws ClassCastException instead of returning false, and null
        // throws NullPointerException.
        assertThrows(ClassCastException.class, () -> PropertyValidator.LINK_TEXT_CHECK.matches(1L));
        assertThrows(ClassCastException.class, () -> PropertyValidator.MEDIA_ITEMS_CHECK.matches(ONE));
        assertThrows(NullPointerException.class, () -> PropertyValidator.LINK_TEXT_CHECK.matches(null));
    }

    // ValueChecker: rules by kind; fromBundle builds the value class of its kind.
    @Test
    public void valueChecker() {
        kinds(k -> new ValueChecker(k)::matches, "a", "", 0, 1, 2, 3, 8);
        kinds(k -> new ValueChecker(k)::matches, 0L, -1L, 4, 5, 6, 7);
        lists(k -> new ValueChecker(k), 0, 2, 3);
        assertThrows(ClassCastException.class, () -> ValueChecker.PANEL_TEXT_CHECK.matches(3L));
        Bundle b = new Bundle();
        // Indexed by k - 10 for kinds 10 through 19, each built from an empty Bundle.
        Class<?>[] want = {wq0.class, c4_2.class, dr0.c_2.class, n71.class, ns.class, wq0.class, po.d_2.class, wq0.class, ty.class, wq0.class};
        for (int k = 10; k <= 19; k++) assertEquals("kind " + k, want[k - 10], new ValueChecker(k).fromBundle(b).getClass());
    }

    // o_2: rules by kind (3 takes anything, 15 a double above 0), fixed answers, lock-timeout error.
    @Test
    public void o2() {
        kinds(k -> new o_2(k)::c, "a", "", 1, 2, 4, 5, 6, 9, 10, 18);
        kinds(k -> new o_2(k)::c, 0L, -1L, 7, 8, 13, 14, 16, 17, 25, 26, 27);
        // Kind 15 accepts 0.5 but rejects 0.0, so zero is excluded. Kind 3 accepts even an empty
        // string.
        kinds(k -> new o_2(k)::c, 0.5, 0.0, 15);
        assertTrue(new o_2(3).c(""));
        lists(k -> new o_2(k), 1, 11, 12, 19, 20, 21, 22, 23, 24);
        assertThrows(ClassCastException.class, () -> o_2.d.c(1L));
        assertTrue(o_2.c.b(""));
        assertEquals(Integer.MAX_VALUE, o_2.c.c0());
        // The expected string is the application's minSdkVersion as text.
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(String.valueOf(ctx.getApplicationInfo().minSdkVersion), o_2.c.a(ctx));
        Exception cause = new Exception();
        // apply wraps its argument, and the test asserts the exact message and the same cause
        // instance.
        RuntimeException e = assertThrows(v3.a_2.class, () -> o_2.c.apply(cause));
        assertEquals("Timed out while trying to acquire the lock.", e.getMessage());
        assertSame(cause, e.getCause());
    }

    // p_2: rules by kind; kind 0 reads contexts with events (distinct, Base64 extras); others advance.
    @Test
    public void p2() {
        kinds(k -> new p_2(k)::c, "a", "", 2, 6, 7, 11, 12, 13, 19);
        kinds(k -> new p_2(k)::c, 0L, -1L, 8, 9, 10, 14, 17, 18, 20, 27, 28);
        kinds(k -> new p_2(k)::c, 0.5, 0.0, 16);
        lists(k -> new p_2(k), 2, 15, 19, 21, 22, 23, 24, 25);
        // create(null) opens an in-memory database. Three contexts are inserted: context 1 has two
        // events, context 2 has one, and context 3 has none.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (?,?,?,?),(?,?,?,?),(?,?,?,?)", new Object[]{1, "cct", 2, "AQI=", 2, "log", 0, null, 3, "idle", 1, null});
        db.execSQL("INSERT INTO events VALUES (?),(?),(?)", new Object[]{1, 1, 2});
        List<?> out = (List<?>) new p_2(0).apply(db);
        // Two results: context 3, which has no events, is left out, and context 1 appears once
        // despite its two events.
        assertEquals(2, out.size());
        n3.r_2 cct = (n3.r_2) out.get(0), log = (n3.r_2) out.get(1);
        // Result order is not asserted, so the pair is swapped until cct comes first.
        if (log.backendName.equals("cct")) { n3.r_2 x = cct; cct = log; log = x; }
        assertEquals("cct 2 log 0", cct.backendName + " " + cct.priority.a + " " + log.backendName + " " + log.priority.a);
        assertArrayEquals(new byte[]{1, 2}, cct.extras);
        assertNull(log.extras);
        MatrixCursor c = new MatrixCursor(new String[]{"a"});
        c.addRow(new Object[]{1});
        // On a one-row cursor the first apply returns true and the second false, so each call
        // advances the cursor.
        assertEquals(true, p_2.c.apply(c));
        assertEquals(false, p_2.c.apply(c));
        p_2.c.onConsentInfoUpdateFailure(new FormError(3, "no form"));
        // The failure is logged under the tag as "code: message".
        assertEquals("3: no form", ShadowLog.getLogsForTag("AnimeQuizGame").get(0).msg);
        assertTrue(p_2.c.b(null, null, null) instanceof vb.m_2);
    }

    // q_2: rules by kind (20 an inclusive fraction, others longs); apply doesn't move; errors rethrown.
    @Test
    public void q2() {
        kinds(k -> new q_2(k)::c, "a", "", 5, 6, 7, 10, 11, 12, 13, 21, 22, 28);
        kinds(k -> new q_2(k)::c, 0L, -1L, 0, 4, 8, 9, 14, 15, 16, 17, 19, 23, 24, 25, 26, 27);
        kinds(k -> new q_2(k)::c, 1.0, 1.01, 20);
        assertFalse(q_2.s.c(-0.01));
        lists(k -> new q_2(k), 0, 15, 18);
        assertThrows(ClassCastException.class, () -> q_2.c.c("a"));
        // An empty cursor gives false. After a row is added it gives true, and the position stays
        // at -1, so this apply does not move the cursor.
        MatrixCursor c = new MatrixCursor(new String[]{"a"});
        assertEquals(false, q_2.c.apply(c));
        c.addRow(new Object[]{1});
        assertEquals(true, q_2.c.apply(c));
        assertEquals(-1, c.getPosition());
        // The error passed in is thrown again with its own type.
        assertThrows(wb.g_2.class, () -> q_2.c.d(new wb.g_2()));
        assertTrue(q_2.c.b(null, null, null) instanceof vb.k_2);
    }
}
