package app.capi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.location.*;
import android.net.*;
import android.os.*;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.widget.*;
import com.sun.net.httpserver.HttpServer;
import conversions.RecentActivityTracker;
import java.net.*;
import java.util.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnable2Test {
    private static final String A = "[{_eventName:a}]";
    private static final String CUSTOM = "{event:'CUSTOM_APP_EVENTS',anon_id:'A1',advertiser_tracking_enabled:'1',"
            + "ud:'{em:h}',data_processing_options:'[]',extra:'x'}";
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();
    private HttpServer server;
    private int status = 200;

    @Before
    public void setUp() throws Exception {
        // Loopback server on a free port that records each request's URI, content type and body.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            seen.add(ex.getRequestURI() + " " + ex.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(ex.getRequestBody().readAllBytes()));
            // Replies with the current status and no body (-1).
            ex.sendResponseHeaders(status, -1);
            ex.close();
        });
        server.start();
        RecentActivityTracker.credentials = new conversions.Credentials("ds1", "key1", "http://localhost:" + server.getAddress().getPort());
        // Runs background work inline so that requests finish before the assertions.
        sdk.SdkCore.backgroundExecutor = Runnable::run;
        logging.Logger.enabled.add(sdk.LogLevel.APP_EVENTS);
    }

    @After
    public void tearDown() {
        server.stop(0);
        RecentActivityTracker.credentials = null;
        RecentActivityTracker.eventQueue = new ArrayList<>();
        RecentActivityTracker.refreshCount = 0;
        sdk.SdkCore.backgroundExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
        logging.Logger.enabled.remove(sdk.LogLevel.APP_EVENTS);
        audio.AudioManagerHolder.audioManager = null;
    }

    private static void run(int type, Object payload) {
        new TaskRunnable2(type, payload).run();
    }

    private static void capi(String path, String params, String custom) throws Exception {
        run(3, new sdk.AppEvent(path, new JSONObject(params), custom));
    }

    private JSONArray sent() throws Exception {
        String s = seen.get(0).toString();
        // Requests go to /capi/<dataset>/events as JSON.
        assertTrue(s.startsWith("/capi/ds1/events application/json "));
        return new JSONObject(s.substring(s.indexOf('{'))).getJSONArray("data");
    }

    @Test
    public void capiEvents() throws Exception {
        // fb_mobile_purchase maps to Purchase, _logTime to event_time and _valueToSum to
        // custom_data.value; unknown fields such as other are dropped.
        capi("a/b", CUSTOM, "[{_eventName:fb_mobile_purchase,_logTime:1700,_valueToSum:'9.5',other:1},{_eventName:mine}]");
        assertTrue(seen.get(0).toString().contains("\"accessKey\":\"key1\""));
        JSONObject e = sent().getJSONObject(0);
        // user_data merges anon_id into the parsed ud, app_data keeps advertiser_tracking_enabled,
        // and the total is 7 fields.
        assertEquals("{\"anon_id\":\"A1\",\"em\":\"h\"} {\"advertiser_tracking_enabled\":\"1\"} [] app Purchase 1700 {\"value\":9.5} 7",
                e.get("user_data") + " " + e.get("app_data") + " " + e.get("data_processing_options") + " " + e.get("action_source")
                + " " + e.get("event_name") + " " + e.get("event_time") + " " + e.get("custom_data") + " " + e.length());
        e = sent().getJSONObject(1);
        // A custom name is kept as is, with five fields, so no event_time or custom_data.
        assertEquals("mine 5", e.get("event_name") + " " + e.length());
        String log = ShadowLog.getLogsForTag("CAPITransformerWebRequests").get(0).msg;
        // The logged request must not contain the access key.
        assertTrue(log.contains("Transformed_CAPI_JSON") && !log.contains("key1"));
    }

    @Test
    public void capiInstallDropsAndRetries() throws Exception {
        // A 503 answer leaves the install event queued.
        status = 503;
        capi("a/b", "{event:'MOBILE_APP_INSTALL',install_timestamp:123}", null);
        JSONObject e = sent().getJSONObject(0);
        assertEquals("MobileAppInstall 123", e.get("event_name") + " " + e.get("event_time"));
        // An install without install_timestamp is not sent.
        capi("a/b", "{event:'MOBILE_APP_INSTALL'}", null);
        capi("a", CUSTOM, A);
        capi("a/b", CUSTOM, "[{_eventName:a},bad]");
        capi("a/b", "{event:'OTHER'}", null);
        RecentActivityTracker.credentials = new conversions.Credentials("ds1", "key1", "http://capi.invalid");
        capi("a/b", CUSTOM, A);
        RecentActivityTracker.credentials = null;
        capi("a/b", CUSTOM, A);
        // Only the first request reaches this server: later calls are dropped, sent to an
        // unreachable host, or lack credentials.
        assertEquals(1, seen.size());
        assertEquals(2, RecentActivityTracker.getEventQueue().size());
    }

    @Test
    public void capiCapAndBatch() throws Exception {
        List queue = RecentActivityTracker.getEventQueue();
        // 1005 entries plus the new event make 1006, 6 over a cap of 1000, so n = 0..5 are
        // dropped.
        for (int i = 0; i < 1005; i++) {
            queue.add(Collections.singletonMap("n", i));
        }
        capi("a/b", CUSTOM, A);
        // One request carries 10 events, starting at n = 6.
        assertEquals("10 6", sent().length() + " " + sent().getJSONObject(0).get("n"));
        queue = RecentActivityTracker.getEventQueue();
        // 1000 - 10 = 990 remain, with the new event last at index 989.
        assertEquals("990 a", queue.size() + " " + ((Map) queue.get(989)).get("event_name"));
    }

    @Test
    public void queues() {
        var q = new TaskQueue();
        q.pendingCount = 1;
        run(0, q);
        assertTrue(q.completed);
        // Running a completed queue again records IllegalStateException in failure instead of
        // throwing.
        run(0, q);
        assertTrue(q.failure instanceof IllegalStateException);
        q.cancelled = true;
        run(0, q);
        assertEquals(-1, q.pendingCount);
        var worker = new transport.TransportWorker(seen::add);
        worker.inbox.add("m1");
        run(1, worker);
        var submitted = new ArrayList<Runnable>();
        var drain = new concurrent.DrainQueue(submitted::add);
        drain.tasks.add(() -> seen.add("t1"));
        drain.tasks.add(() -> seen.add("t2"));
        run(7, drain);
        drain.running.set(true);
        // While running is set, nothing new is submitted, so submitted keeps one task.
        run(7, drain);
        drain.running.set(false);
        // The one submitted drain runs t1 and then t2, in order.
        submitted.get(0).run();
        var pending = new activity.Pending();
        pending.callback = () -> seen.add("p");
        run(8, pending);
        // The callback fires only once across both runs.
        run(8, pending);
        var dispatcher = new activity.Dispatcher();
        dispatcher.callbacks.add(() -> seen.add("d"));
        run(9, dispatcher);
        assertEquals("[m1, t1, t2, p, d] 1", seen + " " + submitted.size());
        var owner = new registry.Owner((tasks.TaskExecutor) seen::add, null, null);
        run(20, owner);
        // Type 20 gives owner's executor a TransportDispatcher that carries the type and target.
        var section = (app.transport.TransportDispatcher) seen.get(5);
        assertTrue(section.type == 20 && section.target == owner);
        // Type 99 opens a connection to the URL and passes it on.
        run(99, new internal.Requester("http://localhost/x", seen::add));
        assertEquals("http://localhost/x", ((HttpURLConnection) seen.get(6)).getURL().toString());
    }

    @Test
    public void lifecycle() throws Exception {
        var owner = new androidx.lifecycle.ProcessLifecycleOwner();
        owner.r.addObserver((o, e) -> seen.add(e));
        owner.m = 1;
        // With m = 1 only ON_PAUSE is sent; with m = 0 it is ON_PAUSE then ON_STOP, and p is set.
        run(2, owner);
        owner.m = 0;
        run(2, owner);
        assertEquals("[ON_PAUSE, ON_PAUSE, ON_STOP] true", seen + " " + owner.p);
        var saved = new Bundle();
        saved.putString("k", "v");
        var holder = new session.SessionHolder(new session.StateOwner(), saved);
        run(4, holder);
        // The bundle goes to the controller, and savedState is cleared.
        assertEquals("v null", holder.stateOwner.savedStateController.restored.getString("k") + " " + holder.savedState);
        var thread = new HandlerThread("t");
        thread.start();
        run(5, thread);
        // Bounded wait: type 5 should make the thread quit.
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void measureAndScan() {
        run(6, new metrics.Measurer(() -> seen.add("m")));
        run(6, new metrics.Measurer(() -> { throw new IllegalStateException(); }));
        // Not run: after the failure Measurer is in CrashReporter.ignoredClasses.
        run(6, new metrics.Measurer(() -> seen.add("x")));
        // Removing it also keeps later tests unaffected.
        assertTrue(crash.CrashReporter.ignoredClasses.remove(metrics.Measurer.class));
        var activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        var root = new LinearLayout(activity);
        TextView[] views = {new TextView(activity), new TextView(activity), new TextView(activity), new EditText(activity)};
        views[0].setText("Buy");
        // 301 characters, like empty text and password input, gets no ViewLogger; only "Buy" does.
        views[2].setText(new String(new char[301]));
        views[3].setText("pw");
        views[3].setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        for (TextView view : views) {
            root.addView(view);
        }
        activity.setContentView(root);
        run(22, new indexing.ViewScanner(activity));
        for (TextView view : views) {
            seen.add(view.getAccessibilityDelegate() instanceof indexing.ViewLogger);
        }
        assertEquals("[m, true, false, false, false]", seen.toString());
    }

    @Test
    public void pushEngineLaunch() {
        var key = new registry.Key();
        var messaging = new com.google.firebase.messaging.FirebaseMessaging();
        var entry = new AbstractMap.SimpleEntry(key, "v");
        // No instance on key.holder yet, so nothing starts.
        new TaskRunnable2(entry, null).run();
        key.holder.instance = messaging;
        new TaskRunnable2(entry, null).run();
        assertEquals(1, messaging.starts);
        run(11, new control.Controller(() -> seen.add("u")));
        var jni = new io.flutter.embedding.engine.FlutterJNI();
        run(12, new engine.Binding(new io.flutter.embedding.engine.FlutterEngine(jni)));
        var view = new io.flutter.plugin.platform.s_2();
        run(13, view);
        assertEquals("[u] 1 false", seen + " " + jni.fontManagerPrefetches + " " + view.flag);
        run(21, new launcher.Launcher(seen::add));
        run(23, new selector.Selector(seen::add));
        // Each one reports a LaunchException when the selector UI cannot start.
        assertTrue((seen.get(1) + "" + seen.get(2)).matches("(launch.LaunchException: Failed to launch the selector UI.*){2}"));
    }

    @Test
    public void connectivity() {
        var listener = new audio.ConnectivityListener(app);
        var change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        app.registerReceiver(listener, new IntentFilter(change.getAction()));
        run(14, new session.ReceiverRegistration(app, listener));
        // Type 14 unregisters the receiver.
        assertFalse(shadowOf(app).hasReceiverForIntent(change));
        listener.callback.host = new audio.ListenerState();
        run(15, listener);
        assertEquals(0, listener.callback.host.state);
        listener.state.pending = true;
        // The pending flag turns state 0 into 3.
        run(15, listener);
        assertEquals(3, listener.callback.host.state);
    }

    private media.Poller network(boolean wifi, bandwidth.SignalTracker tracker) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
        return new media.Poller(new audio.ConnectivityListener(app), new bandwidth.Listener(tracker));
    }

    @Test
    public void bandwidth() {
        var tracker = new bandwidth.SignalTracker(app, false);
        tracker.listeners.add((ms, bytes, bitrate) -> seen.add(ms + "/" + bytes + "/" + bitrate));
        tracker.sampleBytes = 500;
        tracker.percentile.samples.add(new long[] {1, 2});
        var telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setNetworkCountryIso("de");
        run(16, network(true, tracker));
        run(16, network(false, tracker));
        // Wi-Fi gives type 2 and country DE; the 6000000 estimate is reported with the 500 sampled
        // bytes, then both counters reset to 0.
        assertEquals("2 DE 6000000 [0/500/6000000] 0", tracker.networkType + " " + tracker.countryCode + " "
                + tracker.bitrateEstimate + " " + seen + " " + (tracker.sampleBytes + tracker.percentile.samples.size()));
        var other = new bandwidth.SignalTracker(app, true);
        run(16, network(false, other));
        // A tracker with no network reports type 1, no country and estimate 0.
        assertEquals("1 null 0", other.networkType + " " + other.countryCode + " " + other.bitrateEstimate);
        telephony.setNetworkCountryIso("");
        Locale.setDefault(Locale.CANADA_FRENCH);
        // With an empty telephony country, the default locale's country, CA, is used.
        run(16, network(true, other));
        assertEquals("CA", other.countryCode);
    }

    @Test
    public void player() {
        var holder = new playback.PlayerHolder();
        holder.listeners.listeners.add(seen::add);
        holder.listeners.queue.add("e1");
        run(17, holder);
        var counter = new playback.Counter();
        counter.pending = 2;
        run(18, counter);
        var tracker = new playback.Tracker();
        tracker.playing = true;
        // 300 ms passes while playing, so positionMs becomes 300.
        ShadowSystemClock.advanceBy(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        run(19, tracker);
        assertEquals("1 300", counter.pending + " " + tracker.positionMs);
        var state = new support.StateHolder(null, new media.HandlerQueue(new Handler(Looper.getMainLooper())), seen::add);
        run(24, new player.ExoPlayerImpl(app, state));
        ShadowLooper.idleMainLooper();
        var collector = new analytics.AnalyticsCollector();
        collector.listeners.listeners.add(seen::add);
        new TaskRunnable2(new player.PlayerInternal(collector), 0).run();
        assertEquals(Arrays.asList("e1", state.value), seen);
        run(27, collector);
        assertEquals("1034 1028", ((player.Event) seen.get(2)).flag + " " + ((player.Event) seen.get(3)).flag);
        var message = new player.HeaderMap((t, p) -> seen.add(t + ":" + p), 4, "p");
        new TaskRunnable2(null, message).run();
        assertTrue(message.processed && seen.get(4).equals("4:p"));
        var failing = new player.HeaderMap((t, p) -> {
            throw new player.PlaybackException("bad");
        }, 1, null);
        // A PlaybackException from the handler comes back wrapped in a RuntimeException, after
        // processed is set.
        var e = assertThrows(RuntimeException.class, () -> run(26, failing));
        assertTrue(e.getCause() instanceof player.PlaybackException && failing.processed);
    }

    @Test
    public void location() {
        var manager = app.getSystemService(LocationManager.class);
        var location = new Location("gps");
        shadowOf(manager).setLastKnownLocation("gps", location);
        // Type 28 hands over the last known location of the given provider.
        run(28, new internal.LocationPoller(manager, "gps", seen::add));
        assertSame(location, seen.get(0));
    }
}
