package com.meldaria.animequizgame;

import static org.junit.Assert.*;

import android.app.Activity;

import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdsInitializer;
import app.billing.MultiTask;
import i4.t2_2;

@RunWith(RobolectricTestRunner.class)
public class AdsInitializerTest {
    final t2_2 sdk = t2_2.c();
    Activity activity;

    @Before
    public void setUp() {
        // Shared test state and the SDK object's fields are cleared before each test, so no test
        // sees what another left behind.
        TestSupport.reset();
        sdk.c = false;
        sdk.d = false;
        sdk.b.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // Initialize runs once; the SDK ends initialized, listeners called; a second call returns.
    @Test
    public void initializesOnce() {
        AdsInitializer.initialize(activity);
        assertTrue(sdk.d && !sdk.c && sdk.b.isEmpty());
        assertNotNull(sdk.f.listener);
        // d is cleared so any work done by the second call would show up in the assertion.
        sdk.d = false;
        AdsInitializer.initialize(activity);
        assertFalse(sdk.d || sdk.c);
    }

    // While initializing, the listener is only queued; completion (MultiTask 5) calls it.
    @Test
    public void queuesWhileInProgress() {
        // c is set before the call so that initialize only queues the listener.
        sdk.c = true;
        AdsInitializer.initialize(activity);
        assertEquals(1, sdk.b.size());
        new MultiTask(sdk, activity).run();
        assertTrue(sdk.d && sdk.b.isEmpty());
    }

    // A null activity throws after consuming the single attempt.
    @Test
    public void nullActivityConsumesAttempt() {
        assertThrows(IllegalArgumentException.class, () -> AdsInitializer.initialize(null));
        // The flag stays set after the throw, so the next call returns at once without touching
        // the SDK.
        assertTrue(AdsInitializer.initStarted.get());
        AdsInitializer.initialize(null);
        assertFalse(sdk.d);
    }

    // With the flags on, initialization runs through the SDK's executor (TaskRunnable 3).
    @Test
    public void flaggedExecutor() {
        // Both flags are static fields. The finally block turns them off again so later tests run
        // with them off.
        zzbdc.zzks.value = zzbet.zzb.value = true;
        try {
            AdsInitializer.initialize(activity);
            assertTrue(sdk.d && sdk.b.isEmpty());
        } finally {
            zzbdc.zzks.value = zzbet.zzb.value = false;
        }
    }
}
