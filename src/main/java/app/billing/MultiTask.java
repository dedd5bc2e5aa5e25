/*
 * Packs one deferred action into a Runnable: each constructor records a kind code and two objects,
 * and run() switches on that code, casts the objects back and performs the matching step. The
 * steps cover billing callbacks fed the result held in g_2.m, ad view, settings and click
 * handling, messenger request timeouts, listener notification, sign-in completion, measurement
 * service calls and consent storage, and task continuations and callbacks. Instances share no
 * state; each touches only the target and payload given at construction. The case that run() takes
 * depends only on which constructor was used, since kind is final.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.android.billingclient.api.g_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.h_2;
import com.google.android.gms.measurement.internal.j_2;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.signin.internal.zak;
import com.revenuecat.purchases.google.BillingWrapper$acknowledge$1$1;

import acknowledge.AcknowledgeParams;

import ads.AdRequestParcel;
import ads.AdViewHost;
import ads.MobileAdsSettings;

import adsinternal.AdsRuntime;

import apiclient.ListenerBox;
import apiclient.SignInCallbacks;
import apiclient.SignInCoordinator;
import apiclient.SignInResultHandler;

import api.ApiDescriptor;

import billinglog.LogEvents;

import com.google.android.gms.common.internal.Preconditions;

import events.EventParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import loading.LoadAdCall;

import markers.Marker;

import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.MeasurementServiceImpl;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;

import messenger.MessengerConnection;
import messenger.PendingRequest;
import messenger.RequestFailure;

import overlay.OverlayWindow;

import tagging.TaggingInterface;

import tasks.CompleteCallback;
import tasks.ContinuationStep;
import tasks.ExecutionFailure;
import tasks.ListenerSlot;
import tasks.PendingResult;
import tasks.ResultSource;
import tasks.SuccessCallback;

import wrap.ObjectHandle;
import wrap.ObjectHandles;

public final class MultiTask implements Runnable {
    // Selects which deferred action run() performs; set by the constructor that was used.
    public final int kind;
    /**
     * First operand as stored. For kinds 0 to 10, 15 and 26 it is the constructor's first
     * argument; for kinds 11 to 14 and 16 to 25 the constructor puts its second argument here
     * instead.
     */
    public Object target;
    /**
     * Second operand: the constructor's second argument, or its first for the swapped kinds; run()
     * casts each field according to that layout.
     */
    public Object payload;

    /**
     * Kinds 0 to 3 pair a b_2 instance with the listener, parameters or result that the matching
     * case later delivers.
     */
    public MultiTask(com.android.billingclient.api.b_2 target, ProductDetailsListener payload) {kind = 0; this.target = target; this.payload = payload;}
    public MultiTask(com.android.billingclient.api.b_2 target, AcknowledgeParams payload) {kind = 1; this.target = target; this.payload = payload;}
    public MultiTask(com.android.billingclient.api.b_2 target, PurchasesListener payload) {kind = 2; this.target = target; this.payload = payload;}
    public MultiTask(com.android.billingclient.api.b_2 target, BillingResult payload) {kind = 3; this.target = target; this.payload = payload;}
    public MultiTask(AdViewHost target, ObjectHandle payload) {kind = 4; this.target = target; this.payload = payload;}
    public MultiTask(MobileAdsSettings target, Context payload) {kind = 5; this.target = target; this.payload = payload;}
    public MultiTask(OverlayWindow window, Drawable drawable) {kind = 6; this.target = window; this.payload = drawable;}
    public MultiTask(TaggingInterface target, String payload) {kind = 7; this.target = target; this.payload = payload;}
    public MultiTask(LoadAdCall target, AdRequestParcel payload) {kind = 8; this.target = target; this.payload = payload;}
    public MultiTask(MessengerConnection target, PendingRequest payload) {kind = 9; this.target = target; this.payload = payload;}
    public MultiTask(ListenerBox target, ListenerBox.ListenerCallback payload) {kind = 10; this.target = target; this.payload = payload;}
    /**
     * Kinds 11 to 14 and 16 to 25 store the first argument in payload and the second in target,
     * the reverse of the other constructors; the cases in run() read these fields with that swap,
     * so a changed assignment here breaks their casts.
     */
    public MultiTask(SignInCoordinator target, zak payload) {kind = 11; this.payload = target; this.target = payload;}
    public MultiTask(MeasurementServiceImpl target, zzo payload) {kind = 12; this.payload = target; this.target = payload;}
    public MultiTask(MeasurementServiceImpl serviceImpl, zzad conditionalProperty) {kind = 13; this.payload = serviceImpl; this.target = conditionalProperty;}
    public MultiTask(AppMeasurementDynamiteService target, zzcv payload) {kind = 14; this.payload = target; this.target = payload;}
    /**
     * The one h_2 constructor that keeps the usual order: the h_2 goes in target and the list in
     * payload.
     */
    public MultiTask(h_2 target, List payload) {kind = 15; this.target = target; this.payload = payload;}
    public MultiTask(h_2 target, Bundle payload) {kind = 16; this.payload = target; this.target = payload;}
    public MultiTask(h_2 target, Boolean payload) {kind = 17; this.payload = target; this.target = payload;}
    public MultiTask(h_2 target, c_2 payload) {kind = 18; this.payload = target; this.target = payload;}
    public MultiTask(ServiceClient target, ScreenInfo payload) {kind = 19; this.payload = target; this.target = payload;}
    public MultiTask(ServiceClient target, zzo payload) {kind = 20; this.payload = target; this.target = payload;}
    public MultiTask(ServiceConnectionHandler target, MeasurementService payload) {kind = 21; this.payload = target; this.target = payload;}
    public MultiTask(ServiceConnectionHandler target, ComponentName payload) {kind = 22; this.payload = target; this.target = payload;}
    public MultiTask(ContinuationStep target, PendingResult payload) {kind = 23; this.payload = target; this.target = payload;}
    public MultiTask(ListenerSlot target, PendingResult payload) {kind = 24; this.payload = target; this.target = payload;}
    /**
     * The Marker argument is never stored; it only makes this overload distinct from the kind 24
     * one and selects kind 25.
     */
    public MultiTask(ListenerSlot target, PendingResult payload, Marker dummyPayload) {kind = 25; this.payload = target; this.target = payload;}
    /**
     * Kind 26 has no case of its own and is handled by the default branch.
     */
    public MultiTask(ResultSource target, Callable payload) {kind = 26; this.target = target; this.payload = payload;}

    @Override
    public final void run() {
        // Each case casts target and payload back to the types its constructor accepted, so a case
        // number and the constructor that sets it must change together.
        switch (kind) {
            case 0:
                final com.android.billingclient.api.b_2 detailsClient = (com.android.billingclient.api.b_2) target;
                ProductDetailsListener detailsListener = (ProductDetailsListener) payload;
                // Cases 0 to 2 share a pattern: log an event built from g_2.m through the client's
                // f field, then hand that same result straight to the caller with no other work.
                Object detailsLogger = detailsClient.f;
                BillingResult detailsResult = g_2.m;
                ((EventParam) detailsLogger).log(LogEvents.create(24, 7, detailsResult));
                // The listener gets a fresh empty list rather than null.
                detailsListener.onProductDetails(detailsResult, new ArrayList());
                return;
            case 1:
                final com.android.billingclient.api.b_2 acknowledgeClient = (com.android.billingclient.api.b_2) target;
                AcknowledgeParams acknowledgeParams = (AcknowledgeParams) payload;
                Object acknowledgeLogger = acknowledgeClient.f;
                BillingResult acknowledgeResult = g_2.m;
                ((EventParam) acknowledgeLogger).log(LogEvents.create(24, 3, acknowledgeResult));
                // The callback and purchase token come from the parameters; the result passed is
                // the same g_2.m value that was just logged.
                BillingWrapper$acknowledge$1$1.a(acknowledgeParams.callback, acknowledgeParams.purchaseToken, acknowledgeResult);
                return;
            case 2:
                final com.android.billingclient.api.b_2 purchasesClient = (com.android.billingclient.api.b_2) target;
                PurchasesListener purchasesListener = (PurchasesListener) payload;
                Object purchasesLogger = purchasesClient.f;
                BillingResult purchasesResult = g_2.m;
                ((EventParam) purchasesLogger).log(LogEvents.create(24, 9, purchasesResult));
                // Unlike case 3, a list from zzu.zzk() is passed instead of null.
                purchasesListener.onPurchases(purchasesResult, zzu.zzk());
                return;
            case 3:
                final com.android.billingclient.api.b_2 broadcastClient = (com.android.billingclient.api.b_2) target;
                BillingResult updateResult = (BillingResult) payload;
                // The listener is read from broadcastClient.d.c; when it is null only a log line
                // is written, so the update is dropped instead of throwing.
                if (((PurchasesBroadcast) broadcastClient.d.c).listener != null) {
                    ((PurchasesBroadcast) broadcastClient.d.c).listener.onPurchasesUpdated(updateResult, null);
                } else {
                    zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            case 4:
                AdViewHost adViewHost = (AdViewHost) target;
                ObjectHandle viewHandle = (ObjectHandle) payload;
                // The handle must wrap a View, or this cast throws ClassCastException.
                View view = (View) ObjectHandles.unwrap(viewHandle);
                adViewHost.container.addView(view);
                return;
            case 5:
                final MobileAdsSettings mobileAdsSettings = (MobileAdsSettings) target;
                Context context = (Context) payload;
                // initialize runs while holding the settings lock, so it cannot overlap other code
                // synchronized on the same lock.
                synchronized (mobileAdsSettings.lock) {
                    mobileAdsSettings.initialize(context);
                }
                return;
            case 6:
                ((OverlayWindow) target).owner.b.getWindow().setBackgroundDrawable((Drawable) payload);
                return;
            case 7:
                TaggingInterface taggingInterface = (TaggingInterface) target;
                String clickUrl = (String) payload;
                // The parsed URI is the fallback: if appending click signals throws zzasj, the
                // error is logged and reported, and the unchanged URI is still pinged.
                Uri parse = Uri.parse(clickUrl);
                try {
                    parse = taggingInterface.clickSignals.zza(parse, taggingInterface.context, taggingInterface.view, null);
                } catch (zzasj e7) {
                    zzcbn.zzf("Failed to append the click signal to URL: ", e7);
                    AdsRuntime.shared.g.zzw(e7, "TaggingLibraryJsInterface.recordClick");
                }
                // The ping happens in both outcomes, so a click is sent even when signal appending
                // failed.
                taggingInterface.urlPinger.zzc(parse.toString(), null);
                return;
            case 8:
                LoadAdCall loadAdCall = (LoadAdCall) target;
                AdRequestParcel adRequest = (AdRequestParcel) payload;
                try {
                    // The request parcel is mapped with the call's context and passed to the
                    // loader's zzg; a RemoteException is only logged, and the task ends.
                    loadAdCall.loader.zzg(loadAdCall.requestMapper.a(loadAdCall.context, adRequest));
                    return;
                } catch (RemoteException e2) {
                    zzcbn.zzh("Failed to load ad.", e2);
                    return;
                }
            case 9:
                MessengerConnection connection = (MessengerConnection) target;
                int requestId = ((PendingRequest) payload).id;
                // Checking and removing under the connection's lock means an id already gone from
                // pendingRequests is skipped, so a timeout fails a given request at most once.
                synchronized (connection) {
                    PendingRequest pending = connection.pendingRequests.get(requestId);
                    if (pending != null) {
                        // For requestId 7 the warning reads "Timing out request: 7".
                        Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                        connection.pendingRequests.remove(requestId);
                        pending.fail(new RequestFailure("Timed out waiting for response", null));
                        // releaseIfIdle runs only after the removal, so it sees the reduced set of
                        // pending requests.
                        connection.releaseIfIdle();
                    }
                }
                return;
            case 10:
                ListenerBox listenerBox = (ListenerBox) target;
                ListenerBox.ListenerCallback callback = (ListenerBox.ListenerCallback) payload;
                Object heldListener = listenerBox.listener;
                // A cleared listener counts as failure: onNotifyListenerFailed runs and
                // notifyListener is never called.
                if (heldListener == null) {
                    callback.onNotifyListenerFailed();
                    return;
                }
                try {
                    callback.notifyListener(heldListener);
                    return;
                } catch (RuntimeException e4) {
                    callback.onNotifyListenerFailed();
                    throw e4;
                }
            case 11:
                SignInCoordinator coordinator = (SignInCoordinator) payload;
                zak signInResponse = (zak) target;
                ApiDescriptor.ClientBuilder builder = SignInCoordinator.clientBuilder;
                // Three outcomes: a failed connection result is reported as is; success with a
                // failed resolve result reports the resolve result; full success hands the account
                // accessor and scopes to the handler.
                ConnectionResult connectionResult = signInResponse.c_5;
                if (connectionResult.x2()) {
                    zav resolveResponse = signInResponse.d;
                    // A successful connection result without a resolve response throws
                    // NullPointerException here, which also skips the disconnect at the end.
                    Objects.requireNonNull(resolveResponse, "null reference");
                    ConnectionResult resolveResult = resolveResponse.d;
                    if (resolveResult.x2()) {
                        SignInCallbacks callbacks = coordinator.callbacks;
                        com.google.android.gms.common.internal.b_2 accountAccessor = resolveResponse.w2();
                        Set<Scope> scopes = coordinator.scopes;
                        SignInResultHandler resultHandler = (SignInResultHandler) callbacks;
                        // A null accessor or null scope set is reported as failure with a
                        // ConnectionResult built from 4 instead of being stored.
                        if (accountAccessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            resultHandler.onSignInFailed(new ConnectionResult(4));
                        } else {
                            resultHandler.accountAccessor = accountAccessor;
                            resultHandler.scopes = scopes;
                            // The values are stored on the handler in this branch;
                            // getRemoteService is called now only when its ready flag is set.
                            if (resultHandler.ready) {
                                resultHandler.client.getRemoteService(accountAccessor, scopes);
                            }
                        }
                    } else {
                        String failureText = String.valueOf(resolveResult);
                        Exception failure = new Exception();
                        // The builder is sized from the text: the prefix is 48 characters, so a
                        // 30-character result gives capacity 84, enough for both.
                        Log.wtf("SignInCoordinator", new StringBuilder(failureText.length() + 54).append("Sign-in succeeded with resolve account failure: ").append(failureText).toString(), failure);
                        ((SignInResultHandler) coordinator.callbacks).onSignInFailed(resolveResult);
                    }
                } else {
                    ((SignInResultHandler) coordinator.callbacks).onSignInFailed(connectionResult);
                }
                // Reached by every branch that did not throw, after its callback has fired, so the
                // sign-in client is disconnected only once the outcome is delivered.
                coordinator.signInClient.disconnect();
                return;
            case 12:
                ((MeasurementServiceImpl) payload).service.S();
                ((MeasurementServiceImpl) payload).service.I((zzo) target);
                return;
            case 13:
                ((MeasurementServiceImpl) payload).service.S();
                // Chooses by whether d.w2() of the property is null: null goes to j(), otherwise
                // to C(). Both branches require a non-null app id and do nothing when F() finds no
                // app info for it.
                if (((zzad) target).d.w2() == null) {
                    j_2 emptyValueCore = ((MeasurementServiceImpl) payload).service;
                    zzad emptyValueProperty = (zzad) target;
                    String emptyValueAppId = emptyValueProperty.b;
                    Objects.requireNonNull(emptyValueAppId, "null reference");
                    zzo emptyValueAppInfo = emptyValueCore.F(emptyValueAppId);
                    if (emptyValueAppInfo != null) {
                        emptyValueCore.j(emptyValueProperty, emptyValueAppInfo);
                        return;
                    }
                    return;
                }
                j_2 withValueCore = ((MeasurementServiceImpl) payload).service;
                zzad withValueProperty = (zzad) target;
                String withValueAppId = withValueProperty.b;
                Objects.requireNonNull(withValueAppId, "null reference");
                zzo withValueAppInfo = withValueCore.F(withValueAppId);
                if (withValueAppInfo != null) {
                    withValueCore.C(withValueProperty, withValueAppInfo);
                    return;
                }
                return;
            case 14:
                // Reaches the ServiceClient through b.s(), calls g() and o() on it, then queues a
                // ServiceRequestTask with app info from buildAppInfo(false) and the receiver via
                // runWhenConnected.
                ServiceClient serviceClient = ((AppMeasurementDynamiteService) payload).b.s();
                zzcv receiver = (zzcv) target;
                serviceClient.g();
                serviceClient.o();
                serviceClient.runWhenConnected(new ServiceRequestTask(serviceClient, serviceClient.buildAppInfo(false), receiver));
                return;
            case 15:
                h_2 triggerHost = (h_2) target;
                List triggers = (List) payload;
                triggerHost.g();
                // Work happens only on API level 30 and above; on older versions the list is
                // ignored after g() has run.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SparseArray triggerTimestamps = triggerHost.d().triggerTimestamps();
                    Iterator it = triggers.iterator();
                    while (it.hasNext()) {
                        zzmh trigger = (zzmh) it.next();
                        // A trigger is added when its d has no stored timestamp or the stored one
                        // is below its c_5: stored 1000 with trigger 1500 adds it, while stored
                        // 2000 or an equal 1500 skips it.
                        if (!triggerTimestamps.contains(trigger.d) || ((Long) triggerTimestamps.get(trigger.d)).longValue() < trigger.c_5) {
                            triggerHost.N().add(trigger);
                        }
                    }
                    // M() runs once after the loop, even when nothing was added.
                    triggerHost.M();
                    return;
                }
                return;
            case 16:
                h_2 conditionalHost = (h_2) payload;
                Bundle bundle = (Bundle) target;
                conditionalHost.g();
                conditionalHost.o();
                // A null bundle, empty name or origin, or null value throws here before anything
                // is recorded, and the exception leaves run().
                Objects.requireNonNull(bundle, "null reference");
                String propertyName = bundle.getString("name");
                String origin = bundle.getString("origin");
                Preconditions.checkNotEmpty(propertyName);
                Preconditions.checkNotEmpty(origin);
                Objects.requireNonNull(bundle.get("value"), "null reference");
                // With measurement disabled the property is logged and dropped, though validation
                // above has already run.
                if (!conditionalHost.a.e()) {
                    conditionalHost.zzj().n.a("Conditional property not set since app measurement is disabled");
                    return;
                }
                zznc property = new zznc(propertyName, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                zzbg triggeredEvent;
                zzbg timedOutEvent;
                zzbg expiredEvent;
                // All three events are built before anything is stored; an
                // IllegalArgumentException from any w() call discards the whole property without a
                // log line.
                try {
                    triggeredEvent = conditionalHost.e().w(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                    timedOutEvent = conditionalHost.e().w(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                    expiredEvent = conditionalHost.e().w(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
                } catch (IllegalArgumentException e12) {
                    return;
                }
                // The record takes the timed-out event before the trigger timeout and the
                // triggered event, then the time to live and the expired event, all read from the
                // same bundle.
                conditionalHost.m().r(new com.google.android.gms.measurement.internal.zzad(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent));
                return;
            case 17:
                ((h_2) payload).y((Boolean) target, true);
                return;
            case 18:
                MeasurementPrefs consentPrefs = ((h_2) payload).d();
                c_2 proposedConsent = (c_2) target;
                // g() is called on the prefs before the stored settings are read and compared.
                consentPrefs.g();
                c_2 storedConsent = consentPrefs.consentSettings();
                boolean accepted = true;
                // Proposed settings are written only when g_2.f accepts the proposed a against the
                // stored a; apply() updates memory at once and writes to disk asynchronously.
                if (com.google.android.gms.measurement.internal.g_2.f(proposedConsent.a, storedConsent.a)) {
                    SharedPreferences.Editor edit = consentPrefs.preferences().edit();
                    edit.putString("dma_consent_settings", proposedConsent.b);
                    edit.apply();
                } else {
                    accepted = false;
                }
                // Accepted settings lead to m().w(false); rejected ones are only logged with the
                // proposed a.
                if (accepted) {
                    ((h_2) payload).m().w(false);
                    return;
                } else {
                    ((h_2) payload).zzj().l.b("Lower precedence consent source ignored, proposed source", ((c_2) target).a);
                    return;
                }
            case 19:
                ServiceClient screenClient = (ServiceClient) payload;
                MeasurementService screenService = screenClient.service;
                // With no bound service the screen is not kept for later; the failure is logged
                // and the call dropped.
                if (screenService == null) {
                    screenClient.zzj().f.a("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) target;
                    long screenInstanceId = 0;
                    String screenName = null;
                    String screenClass = null;
                    String packageName;
                    // A null screen still sends a call, with instance id 0 and null name and
                    // class; only the package name is filled in.
                    if (screen == null) {
                        packageName = screenClient.a.a.getPackageName();
                    } else {
                        screenInstanceId = screen.instanceId;
                        screenName = screen.name;
                        screenClass = screen.className;
                        packageName = screenClient.a.a.getPackageName();
                    }
                    screenService.sendCurrentScreen(screenInstanceId, screenName, screenClass, packageName);
                    ((ServiceClient) payload).touchService();
                    return;
                } catch (RemoteException e13) {
                    ((ServiceClient) payload).zzj().f.b("Failed to send current screen to the service", e13);
                    return;
                }
            case 20:
                ServiceClient enableClient = (ServiceClient) payload;
                MeasurementService enableService = enableClient.service;
                if (enableService == null) {
                    enableClient.zzj().f.a("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    // Null app info throws NullPointerException, which the RemoteException handler
                    // does not catch.
                    Objects.requireNonNull((zzo) target, "null reference");
                    enableService.sendMeasurementEnabled((zzo) target);
                    ((ServiceClient) payload).touchService();
                    return;
                } catch (RemoteException e14) {
                    ((ServiceClient) payload).zzj().f.b("Failed to send measurementEnabled to the service", e14);
                    return;
                }
            case 21:
                // The connecting flag and the service field change under the handler's lock;
                // connecting is cleared even when the client is already connected.
                synchronized ((ServiceConnectionHandler) payload) {
                    ((ServiceConnectionHandler) payload).connecting = false;
                    // When the client is already connected the newly bound service is ignored and
                    // nothing is touched or processed.
                    if (!((ServiceConnectionHandler) payload).client.isConnected()) {
                        ((ServiceConnectionHandler) payload).client.zzj().n.a("Connected to service");
                        ServiceClient connectedClient = ((ServiceConnectionHandler) payload).client;
                        MeasurementService boundService = (MeasurementService) target;
                        connectedClient.g();
                        Objects.requireNonNull(boundService, "null reference");
                        // The service is assigned before touchService and processPending, so both
                        // run with the new service already set.
                        connectedClient.service = boundService;
                        connectedClient.touchService();
                        connectedClient.processPending();
                    }
                }
                return;
            case 22:
                // This case only passes the handler's client and the component name to
                // ServiceClient.handleDisconnect.
                ServiceClient.handleDisconnect(((ServiceConnectionHandler) payload).client, (ComponentName) target);
                return;
            case 23:
                // A cancelled antecedent cancels the continuation's result without calling the
                // continuation.
                if (((PendingResult) target).isCancelled()) {
                    ((ContinuationStep) payload).result.markCancelled();
                } else {
                    Object continued;
                    try {
                        continued = ((ContinuationStep) payload).continuation.then((PendingResult) target);
                    } catch (ExecutionFailure executionFailure) {
                        // An ExecutionFailure is unwrapped when its cause is an Exception, so the
                        // original error is stored; with no cause or a non-Exception cause the
                        // wrapper itself becomes the error.
                        if (executionFailure.getCause() instanceof Exception) {
                            ((ContinuationStep) payload).result.setError((Exception) executionFailure.getCause());
                        } else {
                            ((ContinuationStep) payload).result.setError(executionFailure);
                        }
                        return;
                    } catch (Exception thenFailure) {
                        ((ContinuationStep) payload).result.setError(thenFailure);
                        return;
                    }
                    ((ContinuationStep) payload).result.setResult(continued);
                }
                return;
            case 24:
                // The listener is read and called while holding the slot's lock, so the callback
                // itself runs with that lock held; a null listener is skipped.
                synchronized (((ListenerSlot) payload).lock) {
                    ListenerSlot completeSlot = (ListenerSlot) payload;
                    Object completeListener = completeSlot.listener;
                    if (completeListener != null) {
                        ((CompleteCallback) completeListener).onComplete((PendingResult) target);
                    }
                }
                return;
            case 25:
                ListenerSlot successSlot = (ListenerSlot) payload;
                // Same locking and null skip as kind 24, but only getResultValue() of the result
                // reaches the listener.
                synchronized (successSlot.lock) {
                    Object successListener = successSlot.listener;
                    if (successListener != null) {
                        ((SuccessCallback) successListener).onSuccess(((PendingResult) target).getResultValue());
                    }
                }
                return;
            // Runs the Callable and stores its value; an Exception is stored as is, and any other
            // Throwable, such as an Error, is wrapped in a RuntimeException, so no failure of the
            // call escapes run().
            default:
                try {
                    ((ResultSource) target).setResult(((Callable) payload).call());
                    return;
                } catch (Exception e5) {
                    ((ResultSource) target).setError(e5);
                    return;
                } catch (Throwable th) {
                    ((ResultSource) target).setError(new RuntimeException(th));
                    return;
                }
        }
    }
}
