/*
 * Tests the shared runnables MultiTask and TaskRunnable with many kinds of targets, from billing
 * and task continuations to sign-in, messenger requests, ad loading, result transformers,
 * measurement and job work, checking the effect of single run() calls. Most outcomes are recorded
 * into the list got, through add or method references, and compared in call order, so the order of
 * runs inside a test matters. done builds tasks that are already finished, and then chains a
 * Continuation onto a source through ContinuationStep.
 */
package com.meldaria.animequizgame;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.*;
import android.content.*;
import android.os.*;

import com.android.billingclient.api.b_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.zzdpj;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.*;
import com.google.android.gms.signin.internal.zak;
import com.yandex.metrica.ConfigurationJobService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.FutureTask;

import acknowledge.AcknowledgeParams;
import adloader.AdLoadCoordinator;
import apiclient.*;
import app.billing.*;
import measurement.*;
import messenger.*;
import results.*;
import rpc.RpcConnection;
import tasks.*;
import transform.ResultTransformer;

@RunWith(RobolectricTestRunner.class)
public class BillingTasksTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Collects what callbacks report, in call order; JUnit makes a new instance for each test, so
     * each test starts with it empty.
     */
    final List<Object> got = new ArrayList<>();
    final IOException io = new IOException();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    void add(Object... items) {
        got.addAll(asList(items));
    }

    /**
     * True when any log line under the tag contains the text; used where a run leaves no trace but
     * a log.
     */
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Cancel wins over error and error over result, so done(null, io, false) is failed and done(2,
     * null, false) holds 2.
     */
    static SettableTask done(Object result, Exception error, boolean cancel) {
        SettableTask t = new SettableTask();
        if (cancel) t.markCancelled();
        else if (error != null) t.setError(error);
        else t.setResult(result);
        return t;
    }

    // Billing kinds: not-connected result to listeners; an update reaches only a set listener.
    @Test
    public void billingListeners() {
        BillingResult ok = new BillingResult(0, "ok"), m = com.android.billingclient.api.g_2.m;
        b_2 client = new b_2((r, p) -> add(r, p));
        new MultiTask(client, (ProductDetailsListener) (r, l) -> add(r, l)).run();
        new MultiTask(client, new AcknowledgeParams((r, t) -> add(r, t), "tok")).run();
        new MultiTask(client, (PurchasesListener) (r, l) -> add(r, l)).run();
        new MultiTask(client, ok).run();
        new TaskRunnable(client, (ResultListener) (r, v) -> add(r, v)).run();
        new TaskRunnable(client, (ResponseListener) (r, v) -> add(r, v)).run();
        // Each pair is one run, in order: the listener kinds get m with an empty list or the token
        // "tok", ok reaches the client's own listener with a null list, and both TaskRunnable
        // kinds get m with null.
        assertEquals(asList(m, asList(), m, "tok", m, asList(), ok, null, m, null, m, null), got);
        // With a null listener the update goes nowhere and only a log line shows it.
        new MultiTask(new b_2(null), ok).run();
        assertTrue(logged("BillingClient", "No valid listener is set"));
    }

    /**
     * Runs c on src once and returns the task that takes c's outcome.
     */
    SettableTask then(PendingResult src, Continuation c) {
        SettableTask out = new SettableTask();
        new MultiTask(new ContinuationStep(c, out), src).run();
        return out;
    }

    // MultiTask 23-26: continuation result/cancel/errors, listener slots, callables.
    @Test
    public void multiTaskTasks() {
        SettableTask two = done(2, null, false);
        // The result 2 times 10 gives 20, and a cancelled source gives a cancelled output.
        assertEquals(20, then(two, t -> (Integer) t.getResultValue() * 10).getResult());
        assertTrue(then(done(null, null, true), t -> { throw new AssertionError(); }).isCancelled());
        // An ExecutionFailure caused by an Exception hands on that cause itself; one wrapping an
        // Error stays as it is; other exceptions pass through unchanged.
        assertSame(io, then(two, t -> { throw new ExecutionFailure(io); }).getException());
        assertTrue(then(two, t -> { throw new ExecutionFailure(new Error()); }).getException() instanceof ExecutionFailure);
        assertTrue(then(two, t -> { throw new IllegalStateException(); }).getException() instanceof IllegalStateException);
        ListenerSlot complete = new ListenerSlot((CompleteCallback) got::add);
        new MultiTask(complete, two).run();
        new MultiTask(new ListenerSlot((SuccessCallback) got::add), two, null).run();
        // Clearing the listener makes the next run record nothing, so got holds only the task from
        // the complete slot and 2 from the success slot.
        complete.listener = null;
        new MultiTask(complete, two).run();
        assertEquals(asList(two, 2), got);
        ResultSource a = new ResultSource(), b = new ResultSource(), c = new ResultSource();
        // Callables: a value becomes the result, a checked exception is stored as it is, and an
        // Error becomes the cause of the stored exception.
        new MultiTask(a, () -> "v").run();
        new MultiTask(b, () -> { throw io; }).run();
        new MultiTask(c, () -> { throw new Error("x"); }).run();
        assertEquals("v x", a.getResult() + " " + c.getException().getCause().getMessage());
        assertSame(io, b.getException());
    }

    // TaskRunnable 17-19: continue with the returned task; null/failed/cancelled/throwing steps.
    @Test
    public void taskRunnableTasks() {
        SettableTask two = done(2, null, false), next = new SettableTask();
        SettableTask[] out = new SettableTask[8];
        // The three continuations return next, return null, or throw; out[0] to out[2] follow
        // them.
        Continuation[] conts = {t -> next, t -> null, t -> { throw new ExecutionFailure(io); }};
        for (int i = 0; i < 3; i++) new TaskRunnable(new ContinuationRunner(conts[i], out[i] = new SettableTask()), two).run();
        // A failed input gives io to the failure listener, while a null listener adds nothing.
        new TaskRunnable(new SuccessContinuationRunner(this, (FailureListener) got::add), done(null, io, false)).run();
        new TaskRunnable(new SuccessContinuationRunner(this, null), done(null, io, false)).run();
        // For i from 0 to 4 the step returns next, null, next, next or throws, on inputs two, two,
        // cancelled, failed and two; the step runs only on success, so got gains 2 three times.
        Object[] steps = {next, null, next, next, io};
        SettableTask[] inputs = {two, two, done(null, null, true), done(null, io, false), two};
        for (int i = 0; i < 5; i++) {
            Object step = steps[i];
            SuccessStep s = r -> {
                got.add(r);
                if (step == io) throw new IllegalStateException();
                return (PendingTask) step;
            };
            new TaskRunnable(new SuccessContinuationRunner(s, out[i + 3] = new SettableTask()), inputs[i], null).run();
        }
        next.setResult("n");
        assertEquals("n n", out[0].getResult() + " " + out[3].getResult());
        assertEquals("Continuation returned null", out[1].getException().getMessage());
        // A success step returning null fails its output with NullPointerException, and a
        // cancelled input cancels it.
        assertTrue(out[4].getException() instanceof NullPointerException && out[5].isCancelled());
        // Both an ExecutionFailure thrown by a continuation and a failed input hand on io itself.
        assertTrue(out[2].getException() == io && out[6].getException() == io);
        assertTrue(out[7].getException() instanceof IllegalStateException);
        assertEquals(asList(io, 2, 2, 2), got);
    }

    /**
     * Runs one sign-in result and returns the failure status code given to h, or -1 when there is
     * none; the sign-in client must end disconnected in every case.
     */
    static int signIn(ConnectionResult first, zav resolve, Set<Scope> scopes, SignInResultHandler h) {
        SignInCoordinator c = new SignInCoordinator(h, scopes);
        new MultiTask(c, new zak(first, resolve)).run();
        assertFalse(c.signInClient.connected);
        return h.failure == null ? -1 : h.failure.statusCode;
    }

    // GMS kinds: request timeout, listener notify/failure, sign-in result checks.
    @Test
    public void gmsKinds() {
        MessengerConnection conn = new MessengerConnection();
        PendingRequest req = new PendingRequest(7), other = new PendingRequest(8);
        conn.pendingRequests.put(7, req);
        conn.pendingRequests.put(8, other);
        // The first timeout fails req and removes it, a repeat still keeps the connection held,
        // and it is released only once the other request times out as well.
        new MultiTask(conn, req).run();
        new MultiTask(conn, req).run();
        assertEquals("Timed out waiting for response", req.failure.getMessage());
        assertFalse(conn.released || conn.pendingRequests.get(7) != null);
        new MultiTask(conn, other).run();
        assertTrue(conn.released);
        ListenerBox.ListenerCallback cb = new ListenerBox.ListenerCallback() {
            public void notifyListener(Object l) { got.add(l); if (l.equals("bad")) throw new IllegalStateException(); }
            public void onNotifyListenerFailed() { got.add("failed"); }
        };
        // A listener is notified; a null one calls onNotifyListenerFailed, and so does a throwing
        // one, whose exception still escapes.
        new MultiTask(new ListenerBox("L"), cb).run();
        new MultiTask(new ListenerBox(null), cb).run();
        assertThrows(IllegalStateException.class, () -> new MultiTask(new ListenerBox("bad"), cb).run());
        assertEquals(asList("L", "failed", "bad", "failed"), got);
        ConnectionResult ok = new ConnectionResult(0);
        var acc = new com.google.android.gms.common.internal.b_2();
        Set<Scope> scopes = Collections.emptySet();
        SignInResultHandler h = new SignInResultHandler();
        // A failed first result gives its own code 8, a failed resolve result 7, a good one
        // without an accessor 4, and a null resolve throws.
        assertEquals(8, signIn(new ConnectionResult(8), null, scopes, new SignInResultHandler()));
        assertEquals(7, signIn(ok, new zav(new ConnectionResult(7), acc), scopes, new SignInResultHandler()));
        assertEquals(4, signIn(ok, new zav(ok, null), scopes, new SignInResultHandler()));
        assertThrows(NullPointerException.class, () -> signIn(ok, null, scopes, h));
        assertEquals(-1, signIn(ok, new zav(ok, acc), scopes, h));
        assertTrue(h.accountAccessor == acc && h.scopes == scopes);
    }

    // Ads kinds: timeout cancels only a running future, first load result, binder handshake.
    @Test
    public void adsKinds() {
        FutureTask<Object> running = new FutureTask<>(() -> null), finished = new FutureTask<>(() -> null);
        finished.run();
        // The timeout action cancels a future that is not yet done and fires; a finished future is
        // left alone without its action, and a null action is accepted.
        new TaskRunnable(running, () -> got.add("timeout")).run();
        new TaskRunnable(finished, () -> got.add("late")).run();
        new TaskRunnable(new FutureTask<>(() -> null), null).run();
        assertTrue(running.isCancelled() && !finished.isCancelled());
        assertEquals(asList("timeout"), got);
        AdLoadCoordinator loaded = new AdLoadCoordinator(), empty = new AdLoadCoordinator();
        zzdpj result = new zzdpj();
        // Only the first array slot counts: a result there completes the coordinator's future, a
        // null there leaves it pending.
        new TaskRunnable(loaded, new zzdpj[]{result, null}).run();
        new TaskRunnable(empty, new zzdpj[]{null, result}).run();
        assertTrue(loaded.result.getNow(null) == result && !empty.result.isDone());
        RpcConnection rpc = new RpcConnection();
        // A null binder records the failure and leaves state at 0; a real binder moves state to 2
        // and is wrapped in the messenger.
        new TaskRunnable(rpc, (IBinder) null).run();
        assertEquals("Null service connection 0", rpc.failure + " " + rpc.state);
        rpc.failure = null;
        Binder binder = new Binder();
        new TaskRunnable(rpc, binder).run();
        rpc.owner.scheduler.shutdown();
        assertTrue(rpc.state == 2 && rpc.failure == null && ((support.EventParam) rpc.messenger).binder == binder);
    }

    // Kinds 8-9: result/failure messages, cleanup, client told; main-thread delay fires on worker.
    @Test
    public void transformerAndDelay() throws Exception {
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) { add(msg.what, msg.obj); }
        };
        PendingApiResult mapped = new PendingApiResult() { };
        RuntimeException boom = new RuntimeException();
        List<Object> done = new ArrayList<>();
        ResultClient client = done::add;
        // Each transformer maps on a worker and posts to handler: what 0 with the mapped result,
        // or what 1 with the thrown exception; the orphan, its client reference cleared, posts but
        // tells no client.
        ResultTransformer ok = new ResultTransformer(r -> mapped, handler, client), bad = new ResultTransformer(r -> { throw boom; }, handler, client),
                orphan = new ResultTransformer(r -> mapped, handler, client);
        orphan.clientRef.clear();
        for (ResultTransformer t : new ResultTransformer[]{ok, bad, orphan}) new TaskRunnable(t, new ApiResult() { }).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(0, mapped, 1, boom, 0, mapped), got);
        assertEquals(asList(ok, bad), done);
        assertEquals(false, com.google.android.gms.common.api.internal.BasePendingResult.zaa.get());
        List<String> fired = Collections.synchronizedList(new ArrayList<>());
        DelayedTask delay = new DelayedTask(() -> fired.add(Thread.currentThread().getName()));
        delay.scheduledTime = 5;
        // The delayed action must fire on the thread named measurement-worker; the loop waits up
        // to 500 times 10 ms, and a second run from another thread must not add a second entry.
        TaskRunnable task = new TaskRunnable(delay, new WorkerHost());
        task.run();
        for (int i = 0; i < 500 && fired.isEmpty(); i++) Thread.sleep(10);
        Thread again = new Thread(task);
        again.start();
        again.join();
        assertEquals(asList("measurement-worker"), fired);
    }

    /**
     * Records each call as a string and throws RemoteException for the screen name "boom", to
     * reach the send-failure path.
     */
    MeasurementService service() {
        return new MeasurementService() {
            public void sendCurrentScreen(long id, String name, String cls, String pkg) throws RemoteException {
                if ("boom".equals(name)) throw new RemoteException();
                got.add(id + " " + name + " " + cls + " " + pkg);
            }
            public void sendMeasurementEnabled(zzo app) { got.add(app.appId); }
        };
    }

    // Service kinds: nothing sent before connecting; the first service is kept and runs queued work.
    @Test
    public void measurementService() {
        RemoteServiceClient client = new RemoteServiceClient(new MeasurementRuntime(ctx)), fresh = new RemoteServiceClient(new MeasurementRuntime(ctx));
        MeasurementService svc = service(), later = service();
        new MultiTask(client, new ScreenInfo(1, "Main", "M")).run();
        new MultiTask(client, new zzo("app")).run();
        assertTrue(logged("FA", "Failed to send current screen to service") && logged("FA", "Failed to send measurementEnabled to service"));
        ServiceConnectionHandler conn = new ServiceConnectionHandler(client);
        client.runWhenConnected(() -> got.add("queued"));
        // The handler keeps the first service it gets and clears connecting; the queued work runs
        // then, so "queued" comes first.
        conn.connecting = true;
        new MultiTask(conn, svc).run();
        assertFalse(conn.connecting);
        new MultiTask(client, new ScreenInfo(5, "Main", "MainActivity")).run();
        // A null ScreenInfo is sent as id 0 with null names plus the package, while the "boom"
        // send adds nothing.
        new MultiTask(client, (ScreenInfo) null).run();
        new MultiTask(client, new ScreenInfo(6, "boom", "X")).run();
        new MultiTask(client, new zzo("app")).run();
        String pkg = ctx.getPackageName();
        assertEquals(asList("queued", "5 Main MainActivity " + pkg, "0 null null " + pkg, "app"), got);
        assertThrows(NullPointerException.class, () -> new MultiTask(client, (zzo) null).run());
        conn.connecting = true;
        // A later service, through either runner, does not replace svc, while a client with no
        // service takes it.
        new TaskRunnable(conn, later).run();
        new MultiTask(conn, later).run();
        new TaskRunnable(new ServiceConnectionHandler(fresh), later).run();
        assertTrue(!conn.connecting && client.service == svc && fresh.service == later);
    }

    // Kinds 12-18: value picks j or C, only newer triggers queue, lower consent source wins.
    @Test
    public void measurementEvents() {
        j_2 core = new j_2() {
            public void I(zzo a) { got.add("I " + a.appId); }
            public void j(zzad p, zzo a) { got.add("j " + a.appId); }
            public void C(zzad p, zzo a) { got.add("C " + a.appId); }
        };
        core.apps.put("app", new zzo("app"));
        MeasurementServiceImpl impl = new MeasurementServiceImpl(core);
        new MultiTask(impl, new zzo("app")).run();
        // Of the three events, the one with no value goes to j, the one with value 5 to C, and the
        // one for "other", not in core.apps, to neither.
        for (String[] p : new String[][]{{"app", null}, {"app", "5"}, {"other", "5"}})
            new MultiTask(impl, new zzad(p[0], "o", new zznc("n", 0, p[1], "o"), 0, false, null, null, 0, null, 0, null)).run();
        assertEquals(asList("I app", "j app", "C app"), got);
        MeasurementRuntime rt = new MeasurementRuntime(ctx);
        h_2 events = rt.events();
        // With 500 stored for id 1, only 600 of 400, 600 and 500 is newer; id 2, not stored, is
        // queued too.
        rt.prefs().triggers.put(1, 500L);
        zzmh newer = new zzmh(1, 600), fresh = new zzmh(2, 100);
        new MultiTask(events, asList(new zzmh(1, 400), newer, new zzmh(1, 500), fresh)).run();
        assertEquals(asList(newer, fresh), events.triggers);
        // Source 10 beats the later source 200, so "dma=1" stays stored.
        new MultiTask(events, new c_2(null, 10, null, "dma=1")).run();
        new MultiTask(events, new c_2(null, 200, null, "dma=2")).run();
        assertEquals("dma=1", rt.prefs().prefs.getString("dma_consent_settings", null));
        Bundle prop = new Bundle();
        prop.putString("name", "n");
        // Without origin the bundle is rejected with IllegalArgumentException; adding origin moves
        // the failure to a NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> new MultiTask(events, prop).run());
        prop.putString("origin", "o");
        assertThrows(NullPointerException.class, () -> new MultiTask(events, prop).run());
    }

    // TaskRunnable 10-16: start-up consent and first open, app id change, session id, engine.
    @Test
    public void measurementRuntime() {
        MeasurementRuntime rt = new MeasurementRuntime(ctx), rt2 = new MeasurementRuntime(ctx), rt3 = new MeasurementRuntime(ctx);
        // rt has only the manifest default for ad storage, rt2 init params denying it and a stored
        // first open time 7, rt3 an empty bundle; got records each one's source, ad storage and,
        // for rt2, that time.
        rt.config.metaData.putBoolean("google_analytics_default_allow_ad_storage", true);
        Bundle init = new Bundle();
        init.putBoolean("ad_storage", false);
        rt2.prefs().firstOpenTime.set(7L);
        new TaskRunnable(rt, new InitParams(0, null)).run();
        new TaskRunnable(rt2, new InitParams(0, new zzdd("o", init))).run();
        new TaskRunnable(rt3, new InitParams(0, new zzdd("o", new Bundle()))).run();
        assertTrue(rt.initialized && rt.prefs().initCompleted.get() && rt.prefs().firstOpenTime.get() == rt.startTime);
        for (MeasurementRuntime r : asList(rt, rt2, rt3))
            got.add(r.prefs().consentSettings().b + " " + r.prefs().consentSettings().adStorage + " " + (r == rt2 ? r.prefs().firstOpenTime.get() : ""));
        assertEquals(asList("-10 true ", "30 false 7", "100 null "), got);
        got.clear();
        rt.appIdSource = new d_2(rt, 0) { public void t() { got.add("changed " + p); } };
        for (String id : new String[]{"a", "a", "b"}) new TaskRunnable(rt.events(), id).run();
        zzcv receiver = b -> got.add(b == null ? null : b.get("value"));
        // The receiver gets null, null with zzpr.enabled, 42 once SESSION_ID_LOOKUP is also on,
        // and null again after the consent is replaced.
        rt.prefs().lastSessionId.set(42L);
        rt.prefs().sessionEnd.set(Long.MAX_VALUE);
        new TaskRunnable(rt.events(), receiver).run();
        zzpr.enabled = true;
        try {
            new TaskRunnable(rt.events(), receiver).run();
            rt.config.enabled.add(FeatureFlags.SESSION_ID_LOOKUP);
            new TaskRunnable(rt.events(), receiver).run();
            rt.prefs().consent = new g_2(null, false, 100);
            new TaskRunnable(rt.events(), receiver).run();
        } finally {
            zzpr.enabled = false;
        }
        rt.value = "v";
        new TaskRunnable(new AppMeasurementDynamiteService(rt), receiver).run();
        assertEquals(asList("changed b", null, null, 42L, null, "v"), got);
        j_2 engine = new j_2();
        Runnable work = () -> { };
        // Each work run appends the same Runnable to engine.p, so it holds work twice before the
        // EngineParams run is checked.
        new TaskRunnable(engine, work).run();
        new TaskRunnable(engine, work).run();
        new TaskRunnable(engine, new EngineParams()).run();
        assertEquals(asList(work, work), engine.p);
        assertTrue(engine.m && engine.i.firstRunTime.get() > 0 && engine.L().config == engine.a);
    }

    // Job kind 20: every work item completed; a failing queue finishes the job for reschedule.
    @Test
    public void jobWork() {
        ConfigurationJobService svc = new ConfigurationJobService();
        svc.d.put("A", new com.yandex.metrica.impl.ob.P6() { });
        // Only "A" has a handler; one run completes both items in order and leaves the job
        // running.
        List<JobWorkItem> queue = new ArrayList<>(asList(new JobWorkItem(new Intent("A")), new JobWorkItem(new Intent("B"))));
        List<Object> items = new ArrayList<>(queue);
        JobParameters params = new JobParameters(null, null, 1, null, null, null, 0, false, false, false, null, null, null) {
            public JobWorkItem dequeueWork() {
                if (queue.isEmpty() && got.size() > 2) throw new IllegalStateException();
                return queue.isEmpty() ? null : queue.remove(0);
            }
            public void completeWork(JobWorkItem item) { got.add(item); }
        };
        new TaskRunnable(svc, params).run();
        assertEquals(items, got);
        assertFalse(shadowOf(svc).getIsJobFinished());
        // With got now over two entries, dequeueWork throws once the queue is empty, and the
        // service finishes the job asking for a reschedule.
        got.add("x");
        new TaskRunnable(svc, params).run();
        assertTrue(shadowOf(svc).getIsJobFinished() && shadowOf(svc).getIsRescheduleNeeded());
    }
}
