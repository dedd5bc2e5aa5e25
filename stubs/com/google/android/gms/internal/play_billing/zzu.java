// Stand-in for Play Billing's internal immutable list (not served here).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public class zzu {
    public static List zzk() {
        return Collections.emptyList();
    }
}
