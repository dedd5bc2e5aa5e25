// Stand-in for the Mobile Ads SDK's tagging JS interface (not served here).
package tagging;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.zzasj;

import java.util.ArrayList;
import java.util.List;

public class TaggingInterface {
    public final Context context;
    public final View view;
    public final ClickSignals clickSignals = new ClickSignals();
    public final UrlPinger urlPinger = new UrlPinger();

    public TaggingInterface(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public static class ClickSignals {
        public Uri zza(Uri uri, Context context, View view, Object extra) throws zzasj {
            return uri;
        }
    }

    public static class UrlPinger {
        public final List<String> pinged = new ArrayList<>();

        public void zzc(String url, Object extra) {
            pinged.add(url);
        }
    }
}
