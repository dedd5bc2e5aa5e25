/*
 * Packs several small checks and factory roles into one class keyed by an integer type. matches
 * and isValid switch on it to validate values and lists, and fromBundle switches on it to pick the
 * static factory that rebuilds an object from an Android Bundle. The remaining methods ignore type
 * and delegate straight to static helpers. Value checks require non-empty strings or non-negative
 * longs, and list checks require at least one element. Each value branch casts its input, so a
 * value of the wrong Java type throws ClassCastException instead of returning false.
 */
package template.parser;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.n71;
import com.yandex.mobile.ads.impl.ns;
import com.yandex.mobile.ads.impl.pg;
import com.yandex.mobile.ads.impl.pm;
import com.yandex.mobile.ads.impl.po;
import com.yandex.mobile.ads.impl.q81;
import com.yandex.mobile.ads.impl.ty;
import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.wf;
import com.yandex.mobile.ads.impl.wq0;
import com.yandex.mobile.ads.impl.yt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChecker implements parsing.ListValidator, parsing.ValueValidator, com.yandex.mobile.ads.exo.drm.g_2.b_2, wf.a_2, pg, yt {
    public static final ValueChecker PANEL_LIST_CHECK = new ValueChecker(0);
    public static final ValueChecker PANEL_TEXT_CHECK = new ValueChecker(1);
    public static final ValueChecker PANEL_SECOND_LIST_CHECK = new ValueChecker(2);
    public static final ValueChecker DEFAULT_CHECK = new ValueChecker(3);
    public static final ValueChecker PANEL_NUMBER_CHECK = new ValueChecker(4);
    public static final ValueChecker PAUSE_NUMBER_CHECK = new ValueChecker(6);
    public static final ValueChecker TIMER_NUMBER_CHECK = new ValueChecker(7);
    public static final ValueChecker CAPTION_TEXT_CHECK = new ValueChecker(8);
    /**
     * Codes 10 to 19 select behavior in fromBundle: 11, 12, 13, 14, 16 and 18 have their own
     * cases, while 10, 15, 17 and 19 reach its default.
     */
    public static final ValueChecker DEFAULT_CREATOR = new ValueChecker(10);
    public static final ValueChecker STATE_CREATOR = new ValueChecker(11);
    public static final ValueChecker GROUP_CREATOR = new ValueChecker(12);
    public static final ValueChecker PARAMS_CREATOR = new ValueChecker(13);
    public static final ValueChecker INFO_CREATOR = new ValueChecker(14);
    public static final ValueChecker DEFAULT_PROVIDER = new ValueChecker(15);
    public static final ValueChecker ENTRY_CREATOR = new ValueChecker(16);
    public static final ValueChecker DEFAULT_FACTORY = new ValueChecker(17);
    public static final ValueChecker DATA_CREATOR = new ValueChecker(18);
    public static final ValueChecker DEFAULT_RELEASER = new ValueChecker(19);
    /**
     * Fixed at construction and the only state, so one instance can be shared.
     */
    public final int type;

    public ValueChecker(int type) {
        this.type = type;
    }

    // Each instance's type selects the check it performs.
    @Override // parsing.ValueValidator
    public boolean matches(Object v) {
        // Types 1, 4, 5, 6, 7 and 8 have their own cases. Every other type, including
        // DEFAULT_CHECK (3), reaches the default, which requires a non-empty String.
        switch (this.type) {
            case 1: {
                String it = (String) v;
                SharedCompanion companion = PanelSchema.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 4: {
                long longValue = ((Long) v).longValue();
                SharedCompanion companion = PanelSchema.COMPANION;
                // Zero passes and -1 fails; the same rule holds for types 5, 6 and 7.
                return longValue >= 0L;
            }
            case 5: {
                long longValue = ((Long) v).longValue();
                CounterSchema instance = CounterSchema.INSTANCE;
                return longValue >= 0L;
            }
            case 6: {
                long longValue = ((Long) v).longValue();
                PauseSchema instance = PauseSchema.INSTANCE;
                return longValue >= 0L;
            }
            case 7: {
                long longValue = ((Long) v).longValue();
                TimerSchema.Section instance = TimerSchema.Section.INSTANCE;
                return longValue >= 0L;
            }
            case 8: {
                String it = (String) v;
                CaptionSchema instance = CaptionSchema.INSTANCE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            default: {
                String it = (String) v;
                HandleSchema instance = HandleSchema.INSTANCE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
        }
    }

    @Override // parsing.ListValidator
    public boolean isValid(List list) {
        // All three branches apply the same rule, so every type accepts a list of one or more
        // elements and rejects an empty one. A null list throws from checkNotNullParameter.
        switch (this.type) {
            case 0: {
                SharedCompanion companion = PanelSchema.COMPANION;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 2: {
                SharedCompanion companion = PanelSchema.COMPANION;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                SharedCompanion companion = PanelSchema.COMPANION;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }

    @Override
    public String a(pm pm) {
        return defaults.TextDefaults.describe(pm);
    }

    @Override // com.yandex.mobile.ads.impl.wf.a_2
    public wf fromBundle(Bundle bundle) {
        // For example, STATE_CREATOR (11) delegates to the static b method named in its case.
        // DEFAULT_CREATOR (10), and any code without a case, construct a new wq0 directly from the
        // bundle.
        switch (this.type) {
            case 11:
                return com.yandex.mobile.ads.impl.c4_2.b(bundle);
            case 12:
                return dr0.c_2.b(bundle);
            case 13:
                return n71.a(bundle);
            case 14:
                return ns.b(bundle);
            case 16:
                return po.d_2.b(bundle);
            case 18:
                return ty.d(bundle);
            default:
                return new wq0(bundle);
        }
    }

    @Override
    public void release() {
        cleanup.Releaser.release();
    }

    @Override
    public ut[] a() {
        return q81.c();
    }

    @Override
    public ut[] a(Uri uri, Map map) {
        return defaults.ArrayDefaults.create(this, uri, map);
    }
}
