/*
 * Packs many small background actions into one Runnable. Each constructor stores a kind code and
 * two operands in first and second, and run() switches on kind, casts the operands back and
 * performs one action. The actions cover billing failure callbacks and a timeout guard, ad SDK
 * setup and ad loading, binding an RPC connection, posting mapped API results to a Handler,
 * measurement runtime and engine startup, session-id and value replies, task continuation
 * chaining, and draining job-scheduler work items. State lives in the operands: several cases lock
 * an operand or assert the worker thread before touching it.
 */
package app.billing;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzdpj;
import com.google.android.gms.internal.ads.zzgbb;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zznp;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;
import com.yandex.metrica.ConfigurationJobService;
import com.yandex.metrica.impl.ob.P6;

import adloader.AdLoadCoordinator;

import adview.AdContainerView;
import adview.AdRequest;

import buildcompat.BuildCheck;

import callbacks.WorkItemCallback;

import compat.ReceiverCompat;

import logging.BillingLogs;

import markers.Marker;

import ads.MobileAdsSettings;

import results.ApiResult;
import results.PendingApiResult;
import results.ResultClient;
import results.ResultMapper;

import rpc.ConnectionTask;
import rpc.RpcConnection;

import support.EventParam;

import tasks.ContinuationRunner;
import tasks.ExecutionFailure;
import tasks.ExecutorHolder;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SettableTask;
import tasks.SuccessContinuationRunner;
import tasks.SuccessStep;

import transform.ResultTransformer;

import wrappers.PackageWrapper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppDataStore;
import measurement.AudienceEvaluator;
import measurement.BackgroundTask;
import measurement.ConfigFetcher;
import measurement.ConfigHolder;
import measurement.ConsentDefaultTracker;
import measurement.DelayedTask;
import measurement.EngineParams;
import measurement.FeatureFlags;
import measurement.InitParams;
import measurement.MeasurementChecks;
import measurement.MeasurementDatabase;
import measurement.MeasurementPrefs;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.NetworkBroadcastMonitor;
import measurement.RecordProcessor;
import measurement.RemoteServiceClient;
import measurement.RuntimeComponent;
import measurement.ServiceConnectionHandler;
import measurement.SessionStateStore;
import measurement.StartupComponent;
import measurement.TriggerReceiver;
import measurement.UploadScheduler;
import measurement.WorkerHost;

/**
 * Runnable whose behaviour is selected by {@code kind}; each constructor fixes one kind
 * and the two objects it works on.
 */
public class TaskRunnable implements Runnable {
    /**
     * Chooses the branch of run(). It is final and set by the constructor, so an instance always
     * performs the same action. Values 0 to 6 and 8 to 19 have their own cases; any other value,
     * including 20, runs processJobWork through default.
     */
    public final int kind;
    /**
     * The slots are untyped, and the order varies by constructor: kind 13 puts the service in
     * first and the handler in second. Each case casts exactly the slot its constructor filled, so
     * changing a constructor's assignment means changing the matching case too.
     */
    public Object first;
    public Object second;

    // Hands every queued job work item to its registered handler, or completes it directly.
    private void processJobWork() {
        // The job-service constructor puts the service in second and the parameters in first, the
        // reverse of its argument order.
        ConfigurationJobService service = (ConfigurationJobService) second;
        JobParameters parameters = (JobParameters) first;
        int jobServiceCode = ConfigurationJobService.e;
        try {
            // Each pass handles exactly one item; dequeueWork returning null means the queue is
            // empty and ends the drain.
            while (true) {
                JobWorkItem item = parameters.dequeueWork();
                if (item == null) {
                    return;
                }
                Intent intent = item.getIntent();
                // An item is routed only when it has an intent whose action finds an entry in
                // service.d. A null intent, or an action with no entry, falls through to immediate
                // completion.
                if (intent != null) {
                    P6 handler = service.d.get(intent.getAction());
                    if (handler != null) {
                        // The item is not completed here. It goes to service.b with its extras and
                        // a WorkItemCallback built from the service, parameters and item, and the
                        // loop continues to the next item without waiting.
                        service.b.a(handler, intent.getExtras(), new WorkItemCallback(service, parameters, item));
                        continue;
                    }
                }
                // Completing an unroutable item removes it from the job.
                parameters.completeWork(item);
            }
        } catch (Throwable failure) {
            // Any throwable, including one from dequeueWork or completeWork, stops the drain and
            // calls jobFinished with wantsReschedule true, asking the scheduler to run the job
            // again later.
            service.jobFinished(parameters, true);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            // Kinds 0 and 1 log a failure event and then pass g_2.m with a null payload to a
            // listener. They differ only in the second code given to failureEvent (11 versus 8)
            // and in the listener type. The log is written before the listener runs.
            case 0:
                ((com.android.billingclient.api.b_2) first).f.log(BillingLogs.failureEvent(24, 11, com.android.billingclient.api.g_2.m));
                ((ResultListener) second).onResult(com.android.billingclient.api.g_2.m, null);
                break;
            case 1:
                ((com.android.billingclient.api.b_2) first).f.log(BillingLogs.failureEvent(24, 8, com.android.billingclient.api.g_2.m));
                ((ResponseListener) second).onResponse(com.android.billingclient.api.g_2.m, null);
                break;
            // Timeout guard. The future is cancelled only while still pending, and cancel(true)
            // interrupts a thread that is running it.
            case 2: {
                Future future = (Future) first;
                Runnable runnable = (Runnable) second;
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                    // The fallback runs only when this guard did the cancelling. If the future had
                    // already finished or been cancelled, nothing happens. A null fallback just
                    // skips the call.
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                break;
            }
            case 3: {
                MobileAdsSettings mobileAdsSettings = (MobileAdsSettings) first;
                Context context = (Context) second;
                // Holding the settings lock keeps this initialize from overlapping other code that
                // synchronizes on the same lock.
                synchronized (mobileAdsSettings.lock) {
                    mobileAdsSettings.initialize(context);
                }
                break;
            }
            case 4: {
                AdLoadCoordinator coordinator = (AdLoadCoordinator) first;
                zzdpj[] zzdpjs = (zzdpj[]) second;
                // Only slot 0 is read, so the array needs at least one element or an
                // ArrayIndexOutOfBoundsException is thrown. A null slot 0 leaves
                // coordinator.result untouched.
                zzdpj zzdpj = zzdpjs[0];
                if (zzdpj != null) {
                    coordinator.result.zzb(zzgbb.zzh(zzdpj));
                    break;
                } else {
                    break;
                }
            }
            case 5: {
                AdContainerView adView = (AdContainerView) first;
                AdRequest adRequest = (AdRequest) second;
                // An IllegalStateException from loadAd is reported through zzbus for the view's
                // context under the label BaseAdView.loadAd and then swallowed. Other exceptions
                // propagate to whoever runs this task.
                try {
                    adView.controller.loadAd(adRequest.requestData);
                    break;
                } catch (IllegalStateException loadFailure) {
                    zzbus.zza(adView.getContext()).zzf(loadFailure, "BaseAdView.loadAd");
                    break;
                }
            }
            case 6: {
                RpcConnection connection = (RpcConnection) first;
                IBinder iBinder = (IBinder) second;
                // Every update to the connection happens under its monitor, so other code
                // synchronizing on it sees messenger and state change together.
                synchronized (connection) {
                    String message;
                    // Two failures feed the same fail(0, message) call: a null binder, and a
                    // RemoteException while wrapping the binder in EventParam, whose message is
                    // passed on.
                    if (iBinder == null) {
                        message = "Null service connection";
                    } else {
                        try {
                            connection.messenger = new EventParam(iBinder);
                            // State 2 is set only after the messenger is built, so a wrapping
                            // failure leaves the earlier state for fail() to handle.
                            connection.state = 2;
                            // ConnectionTask kind 1 is handed to the owner's scheduler rather than
                            // run inline, and the break skips the failure call below.
                            connection.owner.scheduler.execute(new ConnectionTask(connection, 1));
                            break;
                        } catch (RemoteException remoteFailure) {
                            message = remoteFailure.getMessage();
                        }
                    }
                    connection.fail(0, message);
                    break;
                }
            }
            // The slots hold the reverse of the constructor's argument order: second is the
            // transformer and first the result.
            case 8: {
                ResultTransformer transformer = (ResultTransformer) second;
                ApiResult apiResult = (ApiResult) first;
                try {
                    // The flag is TRUE only while the mapper runs. The finally block resets it to
                    // FALSE even when apply throws.
                    BasePendingResult.zaa.set(Boolean.TRUE);
                    ResultMapper mapper = transformer.mapper;
                    // A missing mapper throws NullPointerException. That is a RuntimeException, so
                    // the catch below posts it as a failure message instead of letting it escape.
                    Objects.requireNonNull(mapper, "null reference");
                    PendingApiResult pending = mapper.apply(apiResult);
                    Handler handler = transformer.handler;
                    // Message what 0 carries the pending result and what 1 carries the
                    // RuntimeException; the handler decides how each is delivered.
                    handler.sendMessage(handler.obtainMessage(0, pending));
                } catch (RuntimeException mappingFailure) {
                    Handler handler = transformer.handler;
                    handler.sendMessage(handler.obtainMessage(1, mappingFailure));
                } finally {
                    BasePendingResult.zaa.set(Boolean.FALSE);
                    // Cleanup runs after success or failure. The input result is passed to
                    // release, then the client, if the reference still yields one, is told this
                    // transformer is done.
                    ResultTransformer.release(apiResult);
                    ResultClient client = transformer.clientRef.get();
                    if (client != null) {
                        client.onResultDone(transformer);
                    }
                }
                break;
            }
            // zzd() on the host runs on every pass. On the main thread, the same runnable is
            // posted to the host's zzl() and the checks repeat when it runs there. Off the main
            // thread the delay is handled directly.
            case 9: {
                int wasScheduled = 1;
                ((WorkerHost) first).zzd();
                if (!ThreadCheck.isMainThread()) {
                    // scheduledTime acts as the armed flag, and it is zeroed before onDelayElapsed
                    // runs, so a repeat run fires nothing. Example: 1500 gives wasScheduled 1,
                    // resets to 0 and calls onDelayElapsed; 0 only resets.
                    if (((DelayedTask) second).scheduledTime == 0) {
                        wasScheduled = 0;
                    }
                    ((DelayedTask) second).scheduledTime = 0;
                    if (wasScheduled != 0) {
                        ((DelayedTask) second).onDelayElapsed();
                    }
                } else {
                    ((WorkerHost) first).zzl().post(this);
                }
                break;
            }
            // Runtime startup must run on the worker thread, checked first. The startup component,
            // app-id source, data store and service client are built, initialized and stored in
            // that order, then two existing components are initialized, because the later steps
            // read prefs, ids and the service client.
            case 10: {
                MeasurementRuntime runtime = (MeasurementRuntime) second;
                InitParams initParams = (InitParams) first;
                runtime.zzl().checkOnWorkerThread();
                StartupComponent startupComponent = new StartupComponent(runtime);
                startupComponent.initialize();
                runtime.startupComponent = startupComponent;
                com.google.android.gms.measurement.internal.d_2 appIdSource = new com.google.android.gms.measurement.internal.d_2(runtime,
                        initParams.timestamp);
                appIdSource.p();
                runtime.appIdSource = appIdSource;
                AppDataStore appDataStore = new AppDataStore(runtime);
                appDataStore.initialize();
                runtime.appDataStore = appDataStore;
                RemoteServiceClient serviceClient = new RemoteServiceClient(runtime);
                serviceClient.initialize();
                runtime.serviceClient = serviceClient;
                runtime.auxComponent.initialize();
                runtime.coreComponent.initialize();
                com.google.android.gms.measurement.internal.d_2 idSource = runtime.appIdSource;
                // The flag b is set only after u() and the counter increment, so running this case
                // twice on one runtime throws IllegalStateException.
                if (idSource.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                idSource.u();
                idSource.a.initializedComponents.incrementAndGet();
                idSource.b = true;
                runtime.zzj().info.logValue("App measurement initialized, version", 82001L);
                runtime.zzj().info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String str = appIdSource.r();
                // The debug-mode hint is logged only when the runtime has no configured app id. It
                // names the id string read from the freshly built app-id source.
                if (TextUtils.isEmpty(runtime.configuredAppId)) {
                    if (runtime.utils().isFastDebugEnabled(str)) {
                        runtime.zzj().info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        runtime.zzj().info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + str);
                    }
                }
                runtime.zzj().debug.log("Debug-level message logging enabled");
                // A count mismatch is only logged, and startup still marks the runtime
                // initialized. Example: 6 expected and 5 counted logs both numbers and carries on.
                if (runtime.expectedComponents != runtime.initializedComponents.get()) {
                    runtime.zzj().error.logValues("Not all components initialized", runtime.expectedComponents, runtime.initializedComponents.get());
                }
                runtime.initialized = true;
                final zzdd zzdd = initParams.initData;
                runtime.zzl().checkOnWorkerThread();
                // The trigger receiver is registered only when all three gates pass. Registration
                // uses the API 33 compat path, else the API 26 path, else plain registerReceiver;
                // the first two pass RECEIVER_EXPORTED.
                if (zzpg.zza() && runtime.config.isEnabled(FeatureFlags.TRIGGERS_RECEIVER) && runtime.utils().supportsTriggers()) {
                    MeasurementUtils utils = runtime.utils();
                    utils.checkOnWorkerThread();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    TriggerReceiver triggerReceiver = new TriggerReceiver(utils.runtime);
                    Context receiverContext = utils.runtime.context;
                    Object receiverLock = ReceiverCompat.lock;
                    if (BuildCheck.isAtLeastT()) {
                        ReceiverCompat.Api33.register(receiverContext, triggerReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ReceiverCompat.Api26.register(receiverContext, triggerReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                    } else {
                        receiverContext.registerReceiver(triggerReceiver, intentFilter, null, null);
                    }
                    utils.zzj().debug.log("Registered app receiver");
                }
                // Stored consent is the baseline. An override, if one is chosen, is applied at
                // startTime and replaces the baseline before u() receives it.
                com.google.android.gms.measurement.internal.g_2 consentSettings = runtime.prefs().consentSettings();
                int consentSource = consentSettings.b;
                Boolean adStorage = runtime.config.getBoolean("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorage = runtime.config.getBoolean("google_analytics_default_allow_analytics_storage");
                com.google.android.gms.measurement.internal.g_2 overrideSettings;
                // Configured defaults win when at least one of the two booleans is set and
                // canApplyConsent(-10) allows it. Example: ad storage true and analytics null give
                // new g_2(true, null, -10). Otherwise the stored source and the app id decide.
                if (adStorage == null && analyticsStorage == null || !runtime.prefs().canApplyConsent(-10)) {
                    // With a non-empty id and a stored source of 0, 10, 30 or 40, all-null
                    // settings with -10 are applied directly, and the baseline is kept.
                    if (!TextUtils.isEmpty(runtime.appIdInfo().s())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        runtime.events().v(new com.google.android.gms.measurement.internal.g_2(null, null, -10), runtime.startTime);
                        overrideSettings = null;
                    } else if (TextUtils.isEmpty(runtime.appIdInfo().s()) && zzdd != null && zzdd.zzg != null && runtime.prefs().canApplyConsent(30)) {
                        overrideSettings = com.google.android.gms.measurement.internal.g_2.a(zzdd.zzg, 30);
                        if (!overrideSettings.r()) {
                            overrideSettings = null;
                        }
                    } else {
                        overrideSettings = null;
                    }
                } else {
                    overrideSettings = new com.google.android.gms.measurement.internal.g_2(adStorage, analyticsStorage, -10);
                }
                if (overrideSettings != null) {
                    runtime.events().v(overrideSettings, runtime.startTime);
                    consentSettings = overrideSettings;
                }
                runtime.events().u(consentSettings);
                // Ad-user-data defaults use a similar order. Each update is posted to the events
                // component's zzl() as a ConsentUpdateTask rather than applied inline.
                if (zznp.zza() && runtime.config.isEnabled(FeatureFlags.AD_USER_DATA_DEFAULTS)) {
                    int adUserDataSource = runtime.prefs().adUserDataConsent().a;
                    Boolean adUserData = runtime.config.getBoolean("google_analytics_default_allow_ad_user_data");
                    // First choice: a configured default, posted with -10 when g_2.f(-10, stored
                    // source) allows it.
                    if (adUserData != null && com.google.android.gms.measurement.internal.g_2.f(-10, adUserDataSource)) {
                        com.google.android.gms.measurement.internal.h_2 events = runtime.events();
                        com.google.android.gms.measurement.internal.c_2 adUserDataConsent = new com.google.android.gms.measurement.internal.c_2(adUserData,
                                -10, null, null);
                        events.zzl().post(new ConsentUpdateTask(events, adUserDataConsent));
                    } else if (TextUtils.isEmpty(runtime.appIdInfo().s()) || adUserDataSource != 0 && adUserDataSource != 30) {
                        if (TextUtils.isEmpty(runtime.appIdInfo().s()) && zzdd != null && zzdd.zzg != null
                                && com.google.android.gms.measurement.internal.g_2.f(30, adUserDataSource)) {
                            com.google.android.gms.measurement.internal.c_2 initConsent = com.google.android.gms.measurement.internal.c_2.a(zzdd.zzg,
                                    30);
                            if (initConsent.d()) {
                                com.google.android.gms.measurement.internal.h_2 events = runtime.events();
                                events.zzl().post(new ConsentUpdateTask(events, initConsent));
                            }
                        }
                        // allow_personalized_ads is set from init data only when no preference is
                        // stored yet and c_2.c yields a non-null value.
                        if (TextUtils.isEmpty(runtime.appIdInfo().s()) && zzdd != null && zzdd.zzg != null && runtime.prefs().personalizedAdsPref.get() == null) {
                            Boolean personalizedAds = com.google.android.gms.measurement.internal.c_2.c(zzdd.zzg);
                            if (personalizedAds != null) {
                                runtime.events().F(zzdd.zze, "allow_personalized_ads", personalizedAds.toString(), false);
                            }
                        }
                    } else {
                        // Remaining case, a non-empty id with stored source 0 or 30: an all-null
                        // consent with -10 is posted.
                        com.google.android.gms.measurement.internal.h_2 events = runtime.events();
                        com.google.android.gms.measurement.internal.c_2 adUserDataConsent = new com.google.android.gms.measurement.internal.c_2((Boolean) null,
                                -10, (Boolean) null, (String) null);
                        events.zzl().post(new ConsentUpdateTask(events, adUserDataConsent));
                    }
                }
                // Zero means unset, so firstOpenTime is written once. Later starts keep it unless
                // the app-id reset below writes startTime again.
                if (runtime.prefs().firstOpenTime.get() == 0L) {
                    runtime.zzj().verbose.logValue("Persisting first open", runtime.startTime);
                    runtime.prefs().firstOpenTime.set(runtime.startTime);
                }
                // Durable consent is cleared only when the tracker both has a value and reports it
                // valid.
                ConsentDefaultTracker defaultTracker = runtime.events().n;
                if (defaultTracker.hasValue() && defaultTracker.isValid()) {
                    defaultTracker.runtime.prefs().durableConsent.set(null);
                }
                // When uploading is impossible, the remaining setup is skipped. Diagnostics are
                // logged only if measurement is enabled. Receiver and service checks are skipped
                // for instant apps or when the config disables them.
                if (!runtime.canUpload()) {
                    if (runtime.isMeasurementEnabled()) {
                        if (!runtime.utils().hasPermission("android.permission.INTERNET")) {
                            runtime.zzj().error.log("App is missing INTERNET permission");
                        }
                        if (!runtime.utils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            runtime.zzj().error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        if (!PackageWrapper.of(runtime.context).isInstantApp() && !runtime.config.isServiceCheckDisabled()) {
                            if (!MeasurementChecks.isReceiverEnabled(runtime.context)) {
                                runtime.zzj().error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementChecks.isServiceEnabled(runtime.context)) {
                                runtime.zzj().error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        runtime.zzj().error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // Stored app ids are only refreshed when a GMP or AdMob app id is known.
                    boolean hasAppIds = true;
                    // Ids count as known if s() is non-empty or, after o(), field m is non-empty.
                    // The same test gates collection further down.
                    if (TextUtils.isEmpty(runtime.appIdInfo().s())) {
                        com.google.android.gms.measurement.internal.d_2 ids = runtime.appIdInfo();
                        ids.o();
                        if (TextUtils.isEmpty(ids.m)) {
                            hasAppIds = false;
                        }
                    }
                    if (hasAppIds) {
                        runtime.utils();
                        String gmpAppId = runtime.appIdInfo().s();
                        MeasurementPrefs storedPrefs = runtime.prefs();
                        storedPrefs.checkOnWorkerThread();
                        String string = storedPrefs.sharedPreferences().getString("gmp_app_id", null);
                        com.google.android.gms.measurement.internal.d_2 admobIds = runtime.appIdInfo();
                        admobIds.o();
                        String admobAppId = admobIds.m;
                        MeasurementPrefs admobPrefs = runtime.prefs();
                        admobPrefs.checkOnWorkerThread();
                        // appIdsChanged compares the current GMP and AdMob ids with the stored
                        // ones. On a change, every preference is wiped, but measurementEnabled is
                        // read first and written back so that setting survives. Then the data
                        // store and service client are reset, firstOpenTime restarts at startTime
                        // and the instance id is cleared.
                        if (MeasurementChecks.appIdsChanged(gmpAppId, string, admobAppId, admobPrefs.sharedPreferences().getString("admob_app_id", null))) {
                            runtime.zzj().info.log("Rechecking which service to use due to a GMP App Id change");
                            MeasurementPrefs resetPrefs = runtime.prefs();
                            resetPrefs.checkOnWorkerThread();
                            Boolean measurementEnabled = resetPrefs.measurementEnabled();
                            SharedPreferences.Editor clearEditor = resetPrefs.sharedPreferences().edit();
                            clearEditor.clear();
                            clearEditor.apply();
                            if (measurementEnabled != null) {
                                resetPrefs.setMeasurementEnabled(measurementEnabled);
                            }
                            MeasurementRuntime.checkInitialized(runtime.appDataStore);
                            runtime.appDataStore.reset();
                            runtime.serviceClient.clearState();
                            runtime.serviceClient.restart();
                            runtime.prefs().firstOpenTime.set(runtime.startTime);
                            runtime.prefs().appInstanceId.set(null);
                        }
                        // The current ids are written back after every comparison, so the next
                        // start compares against these values.
                        MeasurementPrefs gmpPrefs = runtime.prefs();
                        String newGmpAppId = runtime.appIdInfo().s();
                        gmpPrefs.checkOnWorkerThread();
                        SharedPreferences.Editor gmpEditor = gmpPrefs.sharedPreferences().edit();
                        gmpEditor.putString("gmp_app_id", newGmpAppId);
                        gmpEditor.apply();
                        MeasurementPrefs newAdmobPrefs = runtime.prefs();
                        com.google.android.gms.measurement.internal.d_2 newIds = runtime.appIdInfo();
                        newIds.o();
                        String newAdmobAppId = newIds.m;
                        newAdmobPrefs.checkOnWorkerThread();
                        SharedPreferences.Editor admobEditor = newAdmobPrefs.sharedPreferences().edit();
                        admobEditor.putString("admob_app_id", newAdmobAppId);
                        admobEditor.apply();
                    }
                    // If stored consent does not grant ANALYTICS_STORAGE, the instance id is
                    // cleared before being loaded into events.g, so g receives null.
                    if (!runtime.prefs().consentSettings().g(com.google.android.gms.measurement.internal.g_2.a_2.ANALYTICS_STORAGE)) {
                        runtime.prefs().appInstanceId.set(null);
                    }
                    com.google.android.gms.measurement.internal.h_2 instanceEvents = runtime.events();
                    String appInstanceId = runtime.prefs().appInstanceId.get();
                    instanceEvents.g.set(appInstanceId);
                    // If the app class loader cannot load the remote-config class, a leftover
                    // non-empty rolloutState is logged and cleared. If the class loads, nothing
                    // changes.
                    if (zznv.zza() && runtime.config.isEnabled(FeatureFlags.REMOTE_CONFIG_ROLLOUTS)) {
                        MeasurementUtils rolloutUtils = runtime.utils();
                        boolean hasRemoteConfig = false;
                        try {
                            rolloutUtils.runtime.context.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            hasRemoteConfig = true;
                        } catch (ClassNotFoundException missingClass) {
                        }
                        if (!hasRemoteConfig && !TextUtils.isEmpty(runtime.prefs().rolloutState.get())) {
                            runtime.zzj().warn.log("Remote config removed with active feature rollouts");
                            runtime.prefs().rolloutState.set(null);
                        }
                    }
                    boolean canStartCollection = true;
                    if (TextUtils.isEmpty(runtime.appIdInfo().s())) {
                        com.google.android.gms.measurement.internal.d_2 collectionIds = runtime.appIdInfo();
                        collectionIds.o();
                        if (TextUtils.isEmpty(collectionIds.m)) {
                            canStartCollection = false;
                        }
                    }
                    if (canStartCollection) {
                        final boolean logDiagnosticInfo = runtime.isMeasurementEnabled();
                        SharedPreferences sharedPreferences = runtime.prefs().prefs;
                        // Deferred collection is seeded only when never stored and the config has
                        // no collection flag. Its value is the inverse of measurement enabled:
                        // enabled gives false.
                        if ((sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) && !runtime.config.hasCollectionFlag()) {
                            runtime.prefs().setDeferredCollection(!logDiagnosticInfo);
                        }
                        if (logDiagnosticInfo) {
                            runtime.events().J();
                        }
                        runtime.sessionTracker().engagementTimer.reset();
                        // An instance-id request is sent with a new AtomicReference. Then the
                        // stored service bundle is sent with app info from buildAppInfo(false),
                        // after the worker-thread and initialized checks that the remote client
                        // performs just before.
                        runtime.remoteService().requestInstanceId(new AtomicReference<>());
                        RemoteServiceClient remoteService = runtime.remoteService();
                        Bundle bundle = runtime.prefs().serviceBundle.get();
                        remoteService.checkOnWorkerThread();
                        remoteService.checkInitialized();
                        zzo zzo = remoteService.buildAppInfo(false);
                        remoteService.runOnService(new BundleUploadTask(remoteService, zzo, bundle));
                    }
                }
                // The same three gates as the receiver registration start BackgroundTask kind 0 on
                // a new plain thread, outside the worker queue.
                if (zzpg.zza() && runtime.config.isEnabled(FeatureFlags.TRIGGERS_RECEIVER) && runtime.utils().supportsTriggers()) {
                    com.google.android.gms.measurement.internal.h_2 triggerEvents = runtime.events();
                    BackgroundTask backgroundTask = new BackgroundTask(triggerEvents, 0);
                    new Thread(backgroundTask).start();
                }
                // initCompleted is set last and is reached on both the upload and the no-upload
                // path.
                runtime.prefs().initCompleted.set(true);
                break;
            }
            case 11: {
                RuntimeComponent component = (com.google.android.gms.measurement.internal.h_2) first;
                String appId = (String) second;
                com.google.android.gms.measurement.internal.d_2 appIdInfo = component.appIdInfo();
                String previousAppId = appIdInfo.p;
                // Only a previous non-null id that differs counts as a change: null to x is not a
                // change, x to y is. t() runs after the new id is stored.
                boolean changed = previousAppId != null && !previousAppId.equals(appId);
                appIdInfo.p = appId;
                if (changed) {
                    component.appIdInfo().t();
                }
                break;
            }
            case 12: {
                MeasurementUtils utils = ((com.google.android.gms.measurement.internal.h_2) second).n();
                Long sessionId;
                // A session id is returned only when the feature gate passes, q() on stored
                // consent is true, the session has not expired at the current clock time, and
                // lastSessionId is nonzero. Every other path yields null; for example, a live
                // session with lastSessionId 0 still yields null.
                if (zzpr.zza() && utils.runtime.config.isEnabled(FeatureFlags.SESSION_ID_LOOKUP)) {
                    if (utils.prefs().consentSettings().q()) {
                        if (!utils.prefs().isSessionExpired(utils.runtime.clock.currentTimeMillis()) && utils.prefs().lastSessionId.get() != 0L) {
                            sessionId = utils.prefs().lastSessionId.get();
                        } else {
                            sessionId = null;
                        }
                    } else {
                        utils.zzj().notice.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    }
                } else {
                    utils.zzj().notice.log("getSessionId has been disabled.");
                    sessionId = null;
                }
                // A found id goes through returnLong. Otherwise the callback receives null
                // directly, and a RemoteException from it is logged rather than thrown.
                if (sessionId != null) {
                    ((com.google.android.gms.measurement.internal.h_2) second).a.utils().returnLong((zzcv) first, sessionId);
                } else {
                    try {
                        ((zzcv) first).zza(null);
                    } catch (RemoteException callbackFailure) {
                        ((com.google.android.gms.measurement.internal.h_2) second).a.zzj().error
                                .logValue("getSessionId failed with exception", callbackFailure);
                    }
                }
                break;
            }
            case 13: {
                ServiceConnectionHandler connectionHandler = (ServiceConnectionHandler) second;
                // The handler's lock covers both clearing connecting and installing the service,
                // so other code locking the handler never sees one without the other.
                synchronized (connectionHandler) {
                    connectionHandler.connecting = false;
                    // When the client is already connected, this service is dropped and only the
                    // connecting flag changes.
                    if (!connectionHandler.client.isConnected()) {
                        connectionHandler.client.zzj().debug.log("Connected to remote service");
                        RemoteServiceClient client = connectionHandler.client;
                        MeasurementService service = (MeasurementService) first;
                        client.checkOnWorkerThread();
                        Objects.requireNonNull(service, "null reference");
                        client.service = service;
                        // After the service is stored, the disconnect timer is started and pending
                        // tasks are run, in that order.
                        client.startDisconnectTimer();
                        client.runPendingTasks();
                    }
                }
                break;
            }
            // The runnable is added on the worker thread between the engine's S() and U() calls.
            // The list in p is created the first time a runnable is queued.
            case 14: {
                ((com.google.android.gms.measurement.internal.j_2) first).S();
                com.google.android.gms.measurement.internal.j_2 engine = (com.google.android.gms.measurement.internal.j_2) first;
                Runnable pendingTask = (Runnable) second;
                engine.zzl().checkOnWorkerThread();
                if (engine.p == null) {
                    engine.p = new ArrayList<>();
                }
                engine.p.add(pendingTask);
                ((com.google.android.gms.measurement.internal.j_2) first).U();
                break;
            }
            // Engine components are built on the worker thread in a fixed order. The database is
            // initialized before the config holder, session store, processors and scheduler;
            // ConfigFetcher is created without an initialize call.
            case 15: {
                com.google.android.gms.measurement.internal.j_2 engine = (com.google.android.gms.measurement.internal.j_2) second;
                EngineParams engineParams = (EngineParams) first;
                engine.zzl().checkOnWorkerThread();
                engine.k = new NetworkBroadcastMonitor(engine);
                MeasurementDatabase database = new MeasurementDatabase(engine);
                database.initialize();
                engine.c = database;
                ConfigHolder configHolder = engine.L();
                com.google.android.gms.measurement.internal.e_2 engineConfig = engine.a;
                Objects.requireNonNull(engineConfig, "null reference");
                configHolder.config = engineConfig;
                SessionStateStore sessionStateStore = new SessionStateStore(engine);
                sessionStateStore.initialize();
                engine.i = sessionStateStore;
                RecordProcessor recordProcessor = new RecordProcessor(engine);
                recordProcessor.initialize();
                engine.f = recordProcessor;
                AudienceEvaluator audienceEvaluator = new AudienceEvaluator(engine);
                audienceEvaluator.initialize();
                engine.h = audienceEvaluator;
                UploadScheduler uploadScheduler = new UploadScheduler(engine);
                uploadScheduler.initialize();
                engine.e = uploadScheduler;
                engine.d = new ConfigFetcher(engine);
                // A mismatch between r and s is only logged; m is still set to true.
                if (engine.r != engine.s) {
                    engine.zzj().error.logValues("Not all upload components initialized", engine.r, engine.s);
                }
                engine.m = true;
                engine.zzl().checkOnWorkerThread();
                engine.N().prepareStorage();
                // Zero means unset, so firstRunTime keeps the time of the first start.
                if (engine.i.firstRunTime.get() == 0L) {
                    engine.i.firstRunTime.set(engine.zzb().currentTimeMillis());
                }
                engine.z();
                break;
            }
            case 16:
                ((AppMeasurementDynamiteService) second).b.utils().returnValue((zzcv) first, ((AppMeasurementDynamiteService) second).b.currentValue());
                // Kind 16 hands the callback the service's current value through returnValue.
                break;
            case 17: {
                ContinuationRunner continuationRunner = (ContinuationRunner) second;
                PendingTask nextTask;
                try {
                    // The continuation receives the finished task and must return the next task,
                    // whose outcome the runner then follows.
                    nextTask = (PendingTask) continuationRunner.continuation.then((PendingTask) first);
                } catch (ExecutionFailure executionFailure) {
                    // An ExecutionFailure is unwrapped when its cause is an Exception, so the
                    // result fails with the real cause. Any other cause, such as an Error, leaves
                    // the wrapper as the exception.
                    if (executionFailure.getCause() instanceof Exception) {
                        continuationRunner.resultTask.setException((Exception) executionFailure.getCause());
                        break;
                    }
                    continuationRunner.resultTask.setException(executionFailure);
                    break;
                } catch (Exception continuationFailure) {
                    continuationRunner.resultTask.setException(continuationFailure);
                    break;
                }
                // A null task from the continuation fails the result with NullPointerException
                // instead of registering listeners on nothing.
                if (nextTask == null) {
                    continuationRunner.resultTask.setException(new NullPointerException("Continuation returned null"));
                } else {
                    Executor executor = ExecutorHolder.immediate;
                    // The runner registers as success, failure and cancellation listener, so any
                    // outcome of the next task reaches it.
                    nextTask.addOnSuccessListener(executor, continuationRunner);
                    nextTask.addOnFailureListener(executor, continuationRunner);
                    nextTask.addOnCanceledListener(executor, continuationRunner);
                }
                break;
            }
            case 18: {
                SuccessContinuationRunner failureRunner = (SuccessContinuationRunner) second;
                // callback is read under target's lock, so a callback cleared elsewhere under that
                // lock is not called afterwards.
                synchronized (failureRunner.target) {
                    Object callback = failureRunner.callback;
                    if (callback != null) {
                        FailureListener failureListener = (FailureListener) callback;
                        Exception exception = ((PendingTask) first).getException();
                        // The task must have failed: a null exception throws NullPointerException
                        // while the lock is held.
                        Objects.requireNonNull(exception, "null reference");
                        failureListener.onFailure(exception);
                    }
                }
                break;
            }
            case 19: {
                SuccessContinuationRunner successRunner = (SuccessContinuationRunner) second;
                PendingTask nextTask;
                try {
                    // The step receives the finished task's result. An ExecutionFailure with an
                    // Exception cause goes to the runner's onFailure, a CancellationException
                    // cancels the settable task, and any other exception fails it.
                    nextTask = ((SuccessStep) successRunner.target).apply(((PendingTask) first).getResult());
                } catch (ExecutionFailure executionFailure) {
                    if (executionFailure.getCause() instanceof Exception) {
                        successRunner.onFailure((Exception) executionFailure.getCause());
                        break;
                    }
                    ((SettableTask) successRunner.callback).setException(executionFailure);
                    break;
                } catch (CancellationException cancellation) {
                    ((SettableTask) successRunner.callback).setCanceled();
                    break;
                } catch (Exception stepFailure) {
                    ((SettableTask) successRunner.callback).setException(stepFailure);
                    break;
                }
                // As in kind 17, a null next task becomes a NullPointerException failure;
                // otherwise the runner listens for all three outcomes.
                if (nextTask == null) {
                    ((SettableTask) successRunner.callback).setException(new NullPointerException("Continuation returned null"));
                } else {
                    Executor executor = ExecutorHolder.immediate;
                    nextTask.addOnSuccessListener(executor, successRunner);
                    nextTask.addOnFailureListener(executor, successRunner);
                    nextTask.addOnCanceledListener(executor, successRunner);
                }
                break;
            }
            // Any kind without a case, such as 20 from the job-service constructor, drains job
            // work.
            default:
                processJobWork();
                break;
        }
    }

    public TaskRunnable(com.android.billingclient.api.b_2 billingClient, ResultListener resultListener) {
        kind = 0;
        this.first = billingClient;
        this.second = resultListener;
    }

    public TaskRunnable(com.android.billingclient.api.b_2 billingClient, ResponseListener responseListener) {
        kind = 1;
        this.first = billingClient;
        this.second = responseListener;
    }

    public TaskRunnable(Future future, Runnable runnable) {
        kind = 2;
        this.first = future;
        this.second = runnable;
    }

    public TaskRunnable(MobileAdsSettings mobileAdsSettings, Context context) {
        kind = 3;
        this.first = mobileAdsSettings;
        this.second = context;
    }

    public TaskRunnable(AdLoadCoordinator coordinator, zzdpj[] zzdpjs) {
        kind = 4;
        this.first = coordinator;
        this.second = zzdpjs;
    }

    public TaskRunnable(AdContainerView adView, AdRequest adRequest) {
        kind = 5;
        this.first = adView;
        this.second = adRequest;
    }

    public TaskRunnable(RpcConnection connection, IBinder iBinder) {
        kind = 6;
        this.first = connection;
        this.second = iBinder;
    }

    /**
     * The result goes in first and the transformer in second, matching the casts in case 8.
     */
    public TaskRunnable(ResultTransformer transformer, ApiResult apiResult) {
        kind = 8;
        this.second = transformer;
        this.first = apiResult;
    }

    public TaskRunnable(DelayedTask delayedTask, WorkerHost workerHost) {
        kind = 9;
        this.second = delayedTask;
        this.first = workerHost;
    }

    public TaskRunnable(com.google.android.gms.measurement.internal.h_2 events, String appId) {
        this.kind = 11;
        this.first = events;
        this.second = appId;
    }

    /**
     * The service is stored in first even though it is the second argument; case 13 reads it from
     * there.
     */
    public TaskRunnable(ServiceConnectionHandler connectionHandler, MeasurementService service) {
        kind = 13;
        this.first = service;
        this.second = connectionHandler;
    }

    /**
     * The callback goes in first, which case 12 casts to zzcv.
     */
    public TaskRunnable(com.google.android.gms.measurement.internal.h_2 events, zzcv callback) {
        this.kind = 12;
        this.second = events;
        this.first = callback;
    }

    public TaskRunnable(MeasurementRuntime runtime, InitParams initParams) {
        kind = 10;
        this.second = runtime;
        this.first = initParams;
    }

    public TaskRunnable(AppMeasurementDynamiteService service, zzcv callback) {
        this.kind = 16;
        this.second = service;
        this.first = callback;
    }

    public TaskRunnable(com.google.android.gms.measurement.internal.j_2 engine, EngineParams engineParams) {
        this.kind = 15;
        this.second = engine;
        this.first = engineParams;
    }

    public TaskRunnable(com.google.android.gms.measurement.internal.j_2 engine, Runnable runnable) {
        this.kind = 14;
        this.first = engine;
        this.second = runnable;
    }

    /**
     * Kind 20 has no case of its own, so run() reaches processJobWork through default.
     */
    public TaskRunnable(ConfigurationJobService configurationJobService, JobParameters jobParameters) {
        this.kind = 20;
        this.second = configurationJobService;
        this.first = jobParameters;
    }

    public TaskRunnable(ContinuationRunner continuationRunner, PendingTask task) {
        kind = 17;
        this.second = continuationRunner;
        this.first = task;
    }

    public TaskRunnable(SuccessContinuationRunner successRunner, PendingTask task, Marker marker) {
        kind = 19;
        this.second = successRunner;
        this.first = task;
    }

    public TaskRunnable(SuccessContinuationRunner successRunner, PendingTask task) {
        kind = 18;
        this.second = successRunner;
        this.first = task;
    }
}
