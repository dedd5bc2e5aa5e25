// Stand-in for a Mobile Ads SDK ad-load result (not served here).
package com.google.android.gms.internal.ads;

public class zzdpj {
}
