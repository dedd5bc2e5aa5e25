/*
 * Provides shared callbacks with no mutable state, keyed by kind b. They cover input checks on
 * strings, longs, doubles and lists, a Cursor emptiness test, a toggle handler that does nothing,
 * an error handler that never returns normally, and a factory for vb.k_2 instances bound to a
 * parent ViewGroup. Unlike o_2 and p_2, the default branch of c checks a Long rather than a
 * String, so kinds without their own case expect a Long.
 */
package u3;

import template.parser.b1_2;
import template.parser.i0_2;
import template.parser.i1_2;
import template.parser.l0_2;
import template.parser.n0_2;
import template.parser.t0_2;
import template.parser.u0_2;
import template.parser.x0_2;
import template.parser.y0_2;
import template.parser.y_2;
import template.parser.z_2;

import android.database.Cursor;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import r9.a0_2;

// Bundles several small callbacks in one class; the int passed to the constructor selects
// which branch each method runs.
public final class q_2
        implements r_2.b_2, a0_2.a_2, vb.l_2, jb.c_2.a_2, jb.l_2, parsing.ListValidator {

    /**
     * Prebuilt instances for kinds 0 to 27 with gaps; kinds with no case in c, such as 0 to 4,
     * fall to its Long default.
     */
    public static final q_2 c = new q_2(0);
    public static final q_2 d = new q_2(1);
    public static final q_2 e = new q_2(2);
    public static final q_2 f = new q_2(3);
    public static final q_2 g = new q_2(4);
    public static final q_2 h = new q_2(5);
    public static final q_2 i = new q_2(7);
    public static final q_2 j = new q_2(9);
    public static final q_2 k = new q_2(11);
    public static final q_2 l = new q_2(12);
    public static final q_2 m = new q_2(13);
    public static final q_2 n = new q_2(14);
    public static final q_2 o = new q_2(15);
    public static final q_2 p = new q_2(16);
    public static final q_2 q = new q_2(17);
    public static final q_2 r_3 = new q_2(18);
    public static final q_2 s = new q_2(20);
    public static final q_2 t = new q_2(22);
    public static final q_2 u = new q_2(23);
    public static final q_2 v = new q_2(24);
    public static final q_2 w = new q_2(25);
    public static final q_2 x = new q_2(27);

    /**
     * Kind selector read by c and isValid; final.
     */
    public final int b;

    public q_2(int kind) { this.b = kind; }

    /**
     * Wrong boxed types throw ClassCastException; a null throws either on unboxing or on the
     * not-null check.
     */
    @Override
    public boolean c(Object value) {
        switch (b) {
            // length() > 0 is the same test as the >= 1 used by the other string kinds.
            case 5:  { String s = (String) value; Intrinsics.checkNotNullParameter(s, "it"); return s.length() > 0; }
            case 6:  { String s = (String) value; ac.e_2 invoke = ac.e_2.c; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 7:  { String s = (String) value; jb.l_2<String> invoke = ac.h_2.a_6; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 8:  { long v = (Long) value; ac.m_2.b_2 invoke = ac.m_2.e; return v >= 0L; }
            case 9:  { long v = (Long) value; ac.n_2.f_2 invoke = ac.n_2.e_4; return v >= 0L; }
            case 10: { String s = (String) value; ac.o_2 invoke = ac.o_2.f; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 11: { String s = (String) value; ac.p_2 invoke = ac.p_2.g_4; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 12: { String s = (String) value; ac.r_2 invoke = ac.r_2.i_3; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 13: { String s = (String) value; ac.r_2.k_2 invoke = ac.r_2.k_2.d_4; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 14: { long v = (Long) value; ac.w_2.l_2 invoke = ac.w_2.i_3; return v >= 0L; }
            case 16: { long v = (Long) value; jb.l_2<Long> invoke = i0_2.b; return v >= 0L; }
            case 17: { long v = (Long) value; l0_2 invoke = l0_2.d; return v >= 0L; }
            case 19: { long v = (Long) value; t0_2.h_2 invoke = t0_2.N; return v >= 0L; }
            // Closed range: 0.0 and 1.0 pass, 1.5 and -0.1 fail, and NaN fails both comparisons.
            case 20: { double v = (Double) value; t0_2.h_2 invoke = t0_2.N; return v >= 0.0d && v <= 1.0d; }
            case 21: { String s = (String) value; t0_2.h_2 invoke = t0_2.N; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 22: { String s = (String) value; ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 23: { long v = (Long) value; ac.o_2 invoke = u0_2.N; return v >= 0L; }
            case 25: { long v = (Long) value; ac.o_2 invoke = u0_2.N; return v >= 0L; }
            case 26: { long v = (Long) value; x0_2 invoke = x0_2.e; return v >= 0L; }
            case 27: { long v = (Long) value; y0_2 invoke = y0_2.e_4; return v >= 0L; }
            case 28: { String s = (String) value; b1_2 invoke = b1_2.c; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            // Unlisted kinds, including 0 to 4, 15, 18 and 24, expect a Long and accept it when it
            // is 0 or more.
            default: { long v = (Long) value; i1_2.d_2 invoke = i1_2.D; return v >= 0L; }
        }
    }

    /**
     * Every branch rejects a null list by throwing and returns false only for an empty list.
     */
    @Override
    public boolean isValid(List list) {
        switch (b) {
            case 15: { parsing.ListValidator<z_2> invoke = y_2.b; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 18: { n0_2 invoke = n0_2.b; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            default: { ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
        }
    }

    /**
     * Reports whether the result has any row; getCount leaves the cursor position where it was.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        k3.b_2 invoke = r_2.g;
        return cursor.getCount() > 0;
    }

    /**
     * isChecked is ignored, so toggling has no effect here.
     */
    @Override
    public void a(boolean isChecked) {
        a0_2.a_2 toggleListener = a0_2.d;
    }

    /**
     * Never returns normally: the error goes to jb.b_2.a, and if that call returns, throw null
     * raises a NullPointerException.
     */
    @Override
    public void d(wb.g_2 error) {
        jb.b_2.a(error);
        throw null;
    }

    /**
     * Same shape as the factory in p_2, but builds a vb.k_2 instead of a vb.m_2.
     */
    @Override
    public vb.w_2.a_2 b(ViewGroup parent, vb.l_2.b_2 accessor, vb.l_2.a_2 callback) {
        return new vb.k_2(parent, accessor, callback);
    }
}
