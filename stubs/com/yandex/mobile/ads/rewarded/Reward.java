// Stand-in for Yandex Mobile Ads' Reward (nothing reads its amount here).
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
