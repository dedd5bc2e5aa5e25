/*
 * Starts the Google mobile ads SDK at most once, through the settingManager returned by t2_2.c().
 * It also holds the static consentInformation that AdsInitCallback checks before calling
 * initialize. initialize registers a no-op completion listener and may return early depending on
 * the manager's flags. Otherwise it configures the manager for the activity under a second lock
 * and finishes setup on an executor or on the calling thread.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import app.billing.d0_2;
import app.billing.f0_2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.ump.ConsentInformation;

import i4.s2_2;
import i4.t2_2;
import i4.w_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

// Класс для централизованной инициализации рекламного SDK
public class AdsInitializer {
    /**
     * Set by the first initialize call and never reset, so even a call that then throws, for
     * example on a null activity, blocks every later attempt.
     */
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    public static ConsentInformation consentInformation;
    
    public static void initialize(Activity activity) {
        // Обеспечиваем однократную попытку инициализации
        if (initStarted.getAndSet(true)) return;

        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) { }
        };
        t2_2 settingManager = t2_2.c();
        // With c set, the listener is only queued. With d set, b() runs instead. Otherwise c is
        // set and the listener queued before setup continues.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(listener);
                return;
            }
            if (settingManager.d) {
                settingManager.b();
                return;
            }
            settingManager.c = true;
            settingManager.b.add(listener);
        }
        if (activity == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (settingManager.e) {
            try {
                settingManager.a(activity);
                settingManager.f.zzs(new s2_2(settingManager));
                settingManager.f.zzo(new zzbpo());
                Objects.requireNonNull(settingManager.g);
                Objects.requireNonNull(settingManager.g);
            } catch (RemoteException e) {
                zzcbn.zzk("MobileAdsSettingManager initialization failed", e);
            }
            zzbdc.zza(activity);
            // Выбор потока, в котором завершается инициализация
            if ((Boolean) zzbet.zza.zze() && (Boolean) w_2.d.c.zza(zzbdc.zzks)) {
                zzcbn.zze("Initializing on bg thread");
                zzcbc.zza.execute(new f0_2(settingManager, activity));
            } else if ((Boolean) zzbet.zzb.zze() && (Boolean) w_2.d.c.zza(zzbdc.zzks)) {
                zzcbc.zzb.execute(new d0_2(settingManager, activity));
            } else {
                zzcbn.zze("Initializing on calling thread");
                settingManager.e(activity);
            }
        }
    }

    /**
     * Compares only the locale's country with "RU", so Russian language with another country
     * returns false.
     */
    public static boolean isRussianLocale(Activity activity) {
        return activity.getResources().getConfiguration().locale.getCountry().equals("RU");
    }
}
