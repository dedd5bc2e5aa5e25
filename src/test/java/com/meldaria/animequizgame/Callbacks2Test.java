/*
 * Unit tests, run under Robolectric, for small callback helpers: a comparator that orders by a
 * derived key, the shared list and track comparators, a handler-backed executor, a flag helper and
 * a callback that throws. Each test starts from TestSupport.reset, so static state left by an
 * earlier test cannot change the results.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.impl.po;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.ThrowingCallback;
import app.callbacks2.*;
import app.events.Event2;

@RunWith(RobolectricTestRunner.class)
public class Callbacks2Test {
    @Before
    public void setUp() {
        // Resets shared static state before every test, so the outcome does not depend on test
        // order.
        TestSupport.reset();
    }

    // Comparators: by score, lists element-wise then by length, tracks by value; wrong types throw.
    @SuppressWarnings("unchecked")
    @Test
    public void comparators() {
        List<String> words = new ArrayList<>(Arrays.asList("ccc", "a", "bb"));
        // The lambda maps each element to its string length, so "ccc" (3), "a" (1) and "bb" (2)
        // sort to a, bb, ccc.
        words.sort(new ChainedComparator(v -> ((String) v).length()));
        assertEquals(Arrays.asList("a", "bb", "ccc"), words);
        ComparatorHolder lists = ComparatorHolder.listComparator;
        assertTrue(lists.compare(Arrays.asList(1, 2), Arrays.asList(1, 3)) < 0);
        // Both lists share the prefix [1, 2], so the shorter list sorts first.
        assertTrue(lists.compare(Arrays.asList(1, 2), Arrays.asList(1, 2, 0)) < 0);
        assertEquals(0, lists.compare(Arrays.asList(1, 2), Arrays.asList(1, 2)));
        assertTrue(ComparatorHolder.trackComparator.compare(new po.h_2(2), new po.h_2(1)) > 0);
        // Passing elements that are not lists to the list comparator fails with a cast error
        // instead of returning a result.
        assertThrows(ClassCastException.class, () -> lists.compare(new po.h_2(1), new po.h_2(2)));
    }

    // HandlerExecutor runs tasks later on the handler's looper; FlagHelper sets bit 0x80.
    @Test
    public void executorFlagsAndMap() {
        int[] runs = new int[1];
        // Posting through the executor only queues the task, so the count stays 0 until the main
        // looper is idled.
        new HandlerExecutor(new Handler(Looper.getMainLooper()), 0).execute(() -> runs[0]++);
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        // 5 | 0x80 = 5 + 128 = 133, while a value that already has the bit set comes back
        // unchanged.
        assertEquals(133, FlagHelper.withFlag(5));
        assertEquals(0x80, FlagHelper.withFlag(0x80));
    }

    // ThrowingCallback never returns normally, whatever event it gets.
    @Test
    public void throwingCallback() {
        assertThrows(NullPointerException.class, () -> ThrowingCallback.INSTANCE.onEvent(new Event2()));
        assertThrows(NullPointerException.class, () -> ThrowingCallback.INSTANCE.onEvent(null));
    }
}
