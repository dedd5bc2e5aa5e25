// Stand-in for the Mobile Ads SDK's adapter creator (not served here).
package com.google.android.gms.internal.ads;

public class zzbpo {
}
