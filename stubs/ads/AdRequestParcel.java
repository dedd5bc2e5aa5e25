// Stand-in for the Mobile Ads SDK's ad-request parcel (not served here).
package ads;

public class AdRequestParcel {
}
