/*
 * Provides shared callbacks with no mutable state, keyed by kind b, with the same non-empty,
 * non-negative and positive input checks found in o_2 and q_2. In apply, kind 0 reads from SQLite
 * every transport context that has at least one event and turns each row into a built object; any
 * other kind just advances a Cursor. The remaining methods log a consent-update failure, create a
 * vb.m_2 for a parent ViewGroup, ignore a wb.g_2 error, and return a registrar's component list.
 */
package u3;

import template.parser.b0_2;
import template.parser.b1_2;
import template.parser.i0_2;
import template.parser.l0_2;
import template.parser.o0_2;
import template.parser.p0_2;
import template.parser.t0_2;
import template.parser.u0_2;
import template.parser.x0_2;
import template.parser.y0_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Bundles several small callbacks in one class; the int passed to the constructor selects
// which branch each method runs.
public final class p_2
        implements r_2.b_2, l8.g_2, ConsentInformation.OnConsentInfoUpdateFailureListener, vb.l_2, jb.c_2.a_2, jb.l_2, parsing.ListValidator {

    /**
     * Prebuilt instances cover kinds 2 to 29 with gaps; kind 0, which selects apply's query
     * branch, has no instance here.
     */
    public static final p_2 c = new p_2(2);
    public static final p_2 d = new p_2(3);
    public static final p_2 e = new p_2(4);
    public static final p_2 f = new p_2(5);
    public static final p_2 g = new p_2(6);
    public static final p_2 h = new p_2(7);
    public static final p_2 i = new p_2(9);
    public static final p_2 j = new p_2(10);
    public static final p_2 k = new p_2(11);
    public static final p_2 l = new p_2(13);
    public static final p_2 m = new p_2(15);
    public static final p_2 n = new p_2(17);
    public static final p_2 o = new p_2(19);
    public static final p_2 p = new p_2(20);
    public static final p_2 q = new p_2(21);
    public static final p_2 r_3 = new p_2(22);
    public static final p_2 s = new p_2(23);
    public static final p_2 t = new p_2(24);
    public static final p_2 u = new p_2(25);
    public static final p_2 v = new p_2(26);
    public static final p_2 w = new p_2(27);
    public static final p_2 x = new p_2(28);
    public static final p_2 y = new p_2(29);

    /**
     * Kind selector for c, isValid and apply; fixed at construction.
     */
    public final int b;

    public p_2(int kind) { this.b = kind; }

    /**
     * A value of the wrong boxed type throws ClassCastException; a null fails on unboxing for the
     * numeric kinds and on the not-null check for the string ones.
     */
    @Override
    public boolean c(Object value) {
        switch (b) {
            // For strings, length() > 0 and length() >= 1 are the same test; both reject only "".
            case 6:  { String s = (String) value; Intrinsics.checkNotNullParameter(s, "it"); return s.length() > 0; }
            case 7:  { String s = (String) value; ac.e_2 invoke = ac.e_2.c; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 8:  { long v = (Long) value; ac.m_2.b_2 invoke = ac.m_2.e; return v >= 0L; }
            case 9:  { long v = (Long) value; ac.m_2.b_2 invoke = ac.m_2.e; return v >= 0L; }
            case 10: { long v = (Long) value; ac.n_2.f_2 invoke = ac.n_2.e_4; return v >= 0L; }
            case 11: { String s = (String) value; ac.o_2 invoke = ac.o_2.f; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 12: { String s = (String) value; ac.q_2 invoke = ac.q_2.g; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 13: { String s = (String) value; ac.r_2 invoke = ac.r_2.i_3; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 14: { long v = (Long) value; ac.u_2.d_2 invoke = ac.u_2.h; return v >= 0L; }
            // Strictly positive, so 0.0 is rejected, whereas the long kinds accept 0.
            case 16: { double v = (Double) value; b0_2 invoke = b0_2.b; return v > 0.0d; }
            case 17: { long v = (Long) value; jb.l_2<Long> invoke = i0_2.b; return v >= 0L; }
            case 18: { long v = (Long) value; l0_2 invoke = l0_2.d; return v >= 0L; }
            case 20: { long v = (Long) value; t0_2.h_2 invoke = t0_2.N; return v >= 0L; }
            case 27: { long v = (Long) value; x0_2 invoke = x0_2.e; return v >= 0L; }
            case 28: { long v = (Long) value; y0_2 invoke = y0_2.e_4; return v >= 0L; }
            // Every other kind, for example 2 to 5 or 19, reads value as a String and requires it
            // to be non-empty.
            default: { String s = (String) value; b1_2 invoke = b1_2.c; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
        }
    }

    /**
     * Every branch requires a non-null, non-empty list: [] returns false and [x] returns true.
     */
    @Override
    public boolean isValid(List list) {
        switch (b) {
            case 15: { ac.w_2.l_2 invoke = ac.w_2.i_3; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 19: { parsing.ListValidator<p0_2> invoke = o0_2.b; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 21: { t0_2.h_2 invoke = t0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 22: { ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 23: { ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 24: { ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 25: { ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            default: { ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
        }
    }

    /**
     * Kind 0 runs the database query; any other kind treats obj as a Cursor.
     */
    @Override
    public Object apply(Object obj) {
        switch (b) {
            case 0: {
                SQLiteDatabase db = (SQLiteDatabase) obj;
                k3.b_2 invoke = r_2.g;
                // The join with events keeps only contexts referenced by at least one event, and
                // distinct collapses a context with many events into one row; the empty argument
                // array means no bound parameters.
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    k3.b_2 invokeAgain = r_2.g;
                    ArrayList arrayList = new ArrayList();
                    // Builds one object per row, in cursor order; a query with no rows yields an
                    // empty list.
                    while (cursor.moveToNext()) {
                        n3.r_2.a_2 builder = n3.r_2.a();
                        // Column indexes follow the SELECT list: 1 is backend_name, 2 is priority
                        // and 3 is extras.
                        builder.b(cursor.getString(1));
                        // The stored int priority is converted through x3.a_2.b before it is set
                        // on the builder.
                        builder.c(x3.a_2.b(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // Extras are stored as Base64 text; a NULL column stays null instead of
                        // becoming an empty array.
                        byte[] extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                        // The builder returned by n3.r_2.a() must be an n3.j_2.b_2, or this cast
                        // throws; extras are written to its field directly, and a() then builds
                        // the row object.
                        n3.j_2.b_2 extrasBuilder = (n3.j_2.b_2) builder;
                        extrasBuilder.b = extras;
                        arrayList.add(extrasBuilder.a());
                    }
                    cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            }
            // Moves the cursor forward one row and reports whether a row was there; returns false
            // once past the last row.
            default: return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    /**
     * Only logs the failure as a warning formatted as "code: message"; nothing is retried or
     * rethrown.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ConsentInformation sdk = app.ads.AdsInitializer.consentInformation;
        Log.w("AnimeQuizGame", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
    }

    /**
     * Creates a new vb.m_2 from the three arguments on each call.
     */
    @Override
    public vb.w_2.a_2 b(ViewGroup parent, vb.l_2.b_2 accessor, vb.l_2.a_2 callback) {
        return new vb.m_2(parent, accessor, callback);
    }

    /**
     * Ignores the error entirely.
     */
    @Override
    public void d(wb.g_2 error) {
    }

    /**
     * Returns the registrar's component list as given.
     */
    @Override
    public List a(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
