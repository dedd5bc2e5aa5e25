// Stand-in for the Mobile Ads SDK's load-ad call (not served here).
package loading;

import android.content.Context;
import android.os.RemoteException;

import ads.AdRequestParcel;

public class LoadAdCall {
    public final Context context;
    public final Mapper requestMapper = new Mapper();
    public final Loader loader = new Loader();

    public LoadAdCall(Context context) {
        this.context = context;
    }

    public static class Mapper {
        public AdRequestParcel a(Context context, AdRequestParcel request) {
            return request;
        }
    }

    public static class Loader {
        public AdRequestParcel request;

        public void zzg(AdRequestParcel request) throws RemoteException {
            this.request = request;
        }
    }
}
