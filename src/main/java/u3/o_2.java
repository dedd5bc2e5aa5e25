/*
 * Provides shared callback instances with no mutable state, whose behavior is fixed by the kind
 * number b. Most branches are input checks: a string passes only when non-empty, a long only when
 * not negative, a double only when positive, and a list only when non-empty. The other methods
 * return constants (true, Integer.MAX_VALUE), read the app's minimum SDK level from a Context, or
 * turn a lock-wait failure into a thrown exception.
 */
package u3;

import template.parser.c0_2;
import template.parser.d1_2;
import template.parser.i1_2;
import template.parser.k0_2;
import template.parser.m0_2;
import template.parser.t0_2;
import template.parser.u0_2;
import template.parser.x0_2;
import template.parser.y0_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

// Bundles several small callbacks in one class; the int passed to the constructor selects
// which branch each method runs. The unused static reads only trigger class initialization.
public final class o_2
        implements r_2.b_2, e9.f_2.a_2, db.o_2, jb.l_2, vb.u_2.a_2, parsing.ListValidator {

    /**
     * Prebuilt instances, one per kind; kinds 6 and 13 are handled in c yet get no prebuilt
     * instance here.
     */
    public static final o_2 c = new o_2(1);
    public static final o_2 d = new o_2(2);
    public static final o_2 e = new o_2(3);
    public static final o_2 f = new o_2(4);
    public static final o_2 g = new o_2(5);
    public static final o_2 h = new o_2(7);
    public static final o_2 i = new o_2(8);
    public static final o_2 j = new o_2(9);
    public static final o_2 k = new o_2(10);
    public static final o_2 l = new o_2(11);
    public static final o_2 m = new o_2(12);
    public static final o_2 n = new o_2(14);
    public static final o_2 o = new o_2(15);
    public static final o_2 p = new o_2(16);
    public static final o_2 q = new o_2(17);
    public static final o_2 r_3 = new o_2(18);
    public static final o_2 s = new o_2(19);
    public static final o_2 t = new o_2(20);
    public static final o_2 u = new o_2(21);
    public static final o_2 v = new o_2(22);
    public static final o_2 w = new o_2(23);
    public static final o_2 x = new o_2(24);
    public static final o_2 y = new o_2(25);
    public static final o_2 z = new o_2(26);
    public static final o_2 A = new o_2(27);
    public static final o_2 B = new o_2(28);
    public static final o_2 C = new o_2(29);

    /**
     * Kind selector read by both switches; final, so an instance's behavior never changes after
     * construction.
     */
    public final int b;

    public o_2(int kind) { this.b = kind; }

    /**
     * The value is cast to the type the kind expects, so a mismatched argument throws
     * ClassCastException rather than returning false; a null fails on unboxing for the long and
     * double kinds, and on the not-null check for string kinds other than 3.
     */
    @Override
    public boolean c(Object value) {
        switch (b) {
            // Kind 3 accepts any string, including the empty one; only a non-String value fails,
            // at the cast.
            case 3: { String s = (String) value; jb.l_2<?> invoke = jb.c_2.a; return true; }
            // Non-empty check: "" has length 0 and returns false, while "a" returns true.
            case 5: { String s = (String) value; ac.a_2 invoke = ac.a_2.c; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 6: { String s = (String) value; ac.g_2 invoke = ac.g_2.c; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            // Non-negative check: 0 passes, -1 fails.
            case 7: { long v = (Long) value; ac.m_2.b_2 invoke = ac.m_2.e; return v >= 0L; }
            case 8: { long v = (Long) value; ac.n_2.f_2 invoke = ac.n_2.e_4; return v >= 0L; }
            case 9: { String s = (String) value; ac.o_2 invoke = ac.o_2.f; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 10: { String s = (String) value; ac.p_2 invoke = ac.p_2.g_4; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 13: { long v = (Long) value; ac.u_2.d_2 invoke = ac.u_2.h; return v >= 0L; }
            case 14: { long v = (Long) value; ac.w_2.l_2 invoke = ac.w_2.i_3; return v >= 0L; }
            // Strictly positive, so 0.0 fails here, unlike the long checks where 0 passes; NaN
            // also fails because every comparison with it is false.
            case 15: { double v = (Double) value; c0_2 invoke = c0_2.b_4; return v > 0.0d; }
            case 16: { long v = (Long) value; k0_2 invoke = k0_2.f_4; return v >= 0L; }
            case 17: { long v = (Long) value; expressions.Expression<Long> invoke = m0_2.d_4; return v >= 0L; }
            case 18: { String s = (String) value; t0_2.h_2 invoke = t0_2.N; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
            case 25: { long v = (Long) value; x0_2 invoke = x0_2.e; return v >= 0L; }
            // Kinds 26 and 27 share one non-negative check.
            case 26:
            case 27: { long v = (Long) value; y0_2 invoke = y0_2.e_4; return v >= 0L; }
            // Every kind without its own case, such as 1, 2, 4, 11 and 12, treats value as a
            // String and requires it to be non-empty.
            default: { String s = (String) value; kotlin.jvm.functions.Function3<String, JSONObject, environment.ParsingEnvironment, expressions.Expression<String>> invoke = d1_2.c; Intrinsics.checkNotNullParameter(s, "it"); return s.length() >= 1; }
        }
    }

    /**
     * Every branch applies the same rule: a null list is rejected by throwing, an empty list
     * returns false, and [x] returns true.
     */
    @Override
    public boolean isValid(List list) {
        switch (b) {
            case 11: { ac.q_2.c_2 invoke = ac.q_2.c_2.d; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 12: { ac.r_2.k_2 invoke = ac.r_2.k_2.d_4; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 19: { t0_2.h_2 invoke = t0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 20: { t0_2.h_2 invoke = t0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 21: { ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 22: { ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 23: { ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            case 24: { ac.o_2 invoke = u0_2.N; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1; }
            default: i1_2.d_2 invoke = i1_2.D; Intrinsics.checkNotNullParameter(list, "it"); return list.size() >= 1;
        }
    }

    /**
     * Accepts every name; the argument is never examined.
     */
    @Override
    public boolean b(String name) {
        db.o_2.a_2 invoke = db.o_2.a_2.a;
        return true;
    }

    /**
     * Returns Integer.MAX_VALUE whatever the kind.
     */
    @Override
    public int c0() {
        int invoke = vb.u_2.p;
        return Integer.MAX_VALUE;
    }

    /**
     * The argument must be a Context, or the cast throws ClassCastException.
     */
    @Override
    public String a(Object context) {
        ApplicationInfo ai = ((Context) context).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24 (Build.VERSION_CODES.N), so older
        // devices and a null ApplicationInfo yield an empty string; otherwise a level of 21
        // becomes "21".
        return (ai != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? String.valueOf(ai.minSdkVersion) : "";
    }

    /**
     * Never returns normally: the incoming Throwable becomes the cause of a v3.a_2 with a
     * lock-timeout message, so callers still find the original failure in the cause chain.
     */
    @Override
    public Object apply(Object obj) {
        Throwable ex = (Throwable) obj;
        k3.b_2 invoke = r_2.g;
        throw new v3.a_2("Timed out while trying to acquire the lock.", ex);
    }
}
