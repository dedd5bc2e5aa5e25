// Stand-in for the Yandex Mobile Ads SDK's player metadata (not served here).
package com.yandex.mobile.ads.exo.metadata;

public class Metadata {
}
