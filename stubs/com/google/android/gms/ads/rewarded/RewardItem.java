// Stand-in for Google Mobile Ads' RewardItem (nothing reads its amount here).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
