// Stand-in for the Mobile Ads SDK's settings-manager singleton (not served here).
package i4;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzbpo;

import java.util.ArrayList;
import java.util.List;

import ads.MobileAdsSettings;

public class t2_2 extends MobileAdsSettings {
    private static t2_2 instance;
    public final Object a = new Object();
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = lock;
    public final Manager f = new Manager();
    public final Object g = new Object();

    public static synchronized t2_2 c() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    public InitializationStatus b() {
        return new InitializationStatus();
    }

    public void a(Activity activity) throws RemoteException {
    }

    // Completes initialization: marks it done and calls the queued listeners.
    public void e(Context context) {
        List<OnInitializationCompleteListener> queued;
        synchronized (a) {
            c = false;
            d = true;
            queued = new ArrayList<>(b);
            b.clear();
        }
        InitializationStatus status = b();
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete(status);
        }
    }

    @Override
    public void initialize(Context context) {
        e(context);
    }

    public static class Manager {
        public s2_2 listener;
        public zzbpo adapterCreator;

        public void zzs(s2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void zzo(zzbpo adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }
    }
}
