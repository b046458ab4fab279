package app.capi;

import static android.net.ConnectivityManager.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.net.*;
import android.os.*;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import androidx.lifecycle.Lifecycle;
import com.sun.net.httpserver.HttpServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import activity.DisplayListener;
import app.bridge.MultiplexedHandler;
import client.RtspClient;
import collect.*;
import conversions.RecentActivityTracker;
import crash.CrashReporter;
import credentials.CredentialCallback;
import events.*;
import executor.*;
import indexing.*;
import inject.*;
import lazy.Future;
import playback.PlayerHolder;
import response.CredentialResponse;
import rtsp.*;
import sdk.SdkContext;
import state.WakeLockManager;
import support.StateHolder;
import transform.*;
import util.*;

/**
 * Each test drives one TaskRunnable opcode through run(). This class is also the credential and
 * playback callback, so results from both land in got in arrival order.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest implements CredentialCallback, PlaybackListener {
    private static final String OK = "RTSP/1.0 200 OK";
    private static final AccessTokenAppId KEY = new AccessTokenAppId(null, "app");
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Assertions compare the whole list, so an extra or missing callback fails the test, not just
     * a wrong value.
     */
    private final List<Object> got = new ArrayList<>();
    private final LinkedBlockingQueue<String> posts = new LinkedBlockingQueue<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * graphUrl is a shared static. The original is kept here so tearDown can restore it for later
     * tests.
     */
    private final String graph = SdkContext.graphUrl;
    private final ByteArrayOutputStream wire = new ByteArrayOutputStream();
    private HttpServer server;
    private RtspConnection conn;
    private RtspClient client;

    public void onResult(CredentialResponse response) {
        got.add(response);
    }

    public void onError(Exception error) {
        got.add(error);
    }

    public void onPlaybackStarted(long startUs, ImmutableList rtpInfos) {
        got.add(startUs + " " + ((RtpInfoParser) rtpInfos.get(0)).uri);
    }

    public void onPlaybackPaused() {
        got.add("paused");
    }

    /**
     * Runs synchronously on the calling thread. The opcode picks the branch that handles first and
     * second.
     */
    private static void run(int opcode, Object first, Object second) {
        new TaskRunnable(opcode, first, second).run();
    }

    /**
     * Used as a barrier: waiting on an empty task gives work queued earlier on the event scheduler
     * its turn before the queue is read.
     */
    private static void drain() throws Exception {
        AppEventQueue.scheduler.submit(() -> { }).get();
    }

    private List<AppEvent> events() {
        return AppEventQueue.eventCollection.get(KEY).events;
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so no fixed port has to be available.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            // Records the path plus the URL-decoded body, so tests can match form fields as plain
            // text.
            posts.add(x.getRequestURI().getPath() + " " + Uri.decode(new String(x.getRequestBody().readAllBytes())));
            // A length of -1 sends headers with no body.
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        server.start();
        SdkContext.graphUrl = "http:/" + server.getAddress();
        SdkContext.applicationId = "app";
    }

    @After
    public void tearDown() {
        // Flushes while the local server is still up. The statics below are shared by every test
        // and are reset so state does not leak into the next one.
        AppEventQueue.flush(0);
        server.stop(0);
        AppEventQueue.eventCollection.sessions.clear();
        CrashReporter.ignoredClasses.clear();
        SdkContext.graphUrl = graph;
        SdkContext.applicationId = null;
        SdkContext.context = null;
        audio.AudioManagerHolder.audioManager = null;
    }

    @Test
    public void taskQueueAndMediaSession() {
        var queue = new TaskQueue();
        // Records whether the consumer runs while holding the queue's lock with position already
        // at 1. This pins the order of steps in opcode 0.
        EventConsumer next = v -> got.add(Thread.holdsLock(queue.lock) && queue.position == 1);
        run(0, new ChainedTask(new TaskQueue(), queue), new TaskRunnable(18, next, null));
        assertEquals(asList(true), got);
        var options = new Bundle();
        options.putString("q", "hd");
        var session = new MediaSession(options);
        run(1, session, new session.SessionRequest("play", new Bundle()));
        Bundle reply = (Bundle) session.result.value;
        // The reply keeps the session option "hd", adds the command, and reports attempt 0 for a
        // first try.
        assertEquals("hd play 0", reply.getString("q") + " " + reply.getString("command") + " " + reply.getInt("attempt"));
    }

    @Test
    public void appEventsJoinSessionAndFlushOverHundred() throws Exception {
        var event = new AppEvent("e", null, false);
        // One hundred queued events put the session at the threshold the following additions
        // cross.
        events().addAll(Collections.nCopies(100, event));
        config.ConfigurationUtils.flushBehavior = 2;
        run(2, KEY, event);
        ScheduledFuture flush = AppEventQueue.scheduledFlush;
        run(2, KEY, event);
        config.ConfigurationUtils.flushBehavior = 1;
        // Under flushBehavior 2 the second add reuses the scheduled flush instead of scheduling
        // another, and both events stay queued (100 + 2 = 102).
        assertSame(flush, AppEventQueue.scheduledFlush);
        assertEquals(102, events().size());
        // Back under behavior 1, one more event over the hundred flushes at once. The post carries
        // it and the scheduled flush is cleared.
        new AppEventsLogger(app, null).logEvent("last", null);
        drain();
        assertTrue(posts.poll().matches("/app/activities event=CUSTOM_APP_EVENTS.*\"last\".*"));
        assertNull(AppEventQueue.scheduledFlush);
        // A different token and app pair gets its own session holding just this event.
        run(2, new AccessTokenAppId("t", "x"), event);
        assertEquals(1, AppEventQueue.eventCollection.get(new AccessTokenAppId("t", "x")).events.size());
        // Opcode 3 adds AppEventQueue to the crash reporter's ignored classes. After that, a
        // further add leaves KEY's session empty.
        run(3, KEY, null);
        assertTrue(CrashReporter.ignoredClasses.contains(AppEventQueue.class));
        run(2, KEY, event);
        assertTrue(events().isEmpty());
    }

    @Test
    public void kitsHeartbeatAndIndexingEventsAreLogged() throws Exception {
        // Opcode 4 reads this stored bitmask, and the expected initialize JSON below depends on
        // it.
        app.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putInt("kitsBitmask", 5).commit();
        var logger = new AppEventsLogger(app, null);
        run(4, app, logger);
        run(4, app, logger);
        run(10, "fb_codeless_debug", null);
        SdkContext.context = app;
        var handler = new MultiplexedHandler(app, "app");
        run(5, new login.LoginLogger(handler), new Bundle());
        drain();
        assertEquals("{\"_eventName\":\"fb_sdk_initialize\",\"_implicitlyLogged\":\"1\",\"billing_client_lib_included\":\"1\"}", events().get(0).json.toString());
        assertEquals("fb_codeless_debug", events().get(1).json.getString("_eventName"));
        // Three events: one initialize (the repeated opcode 4 adds none), the codeless debug event
        // and the login heartbeat.
        assertEquals(3, AppEventQueue.eventCollection.count());
        AppEventQueue.flush(0);
        assertTrue(posts.poll().matches("/app/activities .*fb_codeless_debug.*fb_mobile_login_heartbeat.*"));
    }

    @Test
    public void conversionsRetryPutsBatchInFront() {
        List queue = RecentActivityTracker.getEventQueue();
        queue.clear();
        queue.add("old");
        RecentActivityTracker.refreshCount = 0;
        // With refreshCount 0 a 503 batch goes back in front of existing items. The 500 and 200
        // batches below are not requeued.
        run(7, 503, asList("a", "b"));
        run(7, 500, asList("x"));
        run(7, 200, asList("x"));
        assertEquals(asList("a", "b", "old"), queue);
        // Once refreshCount is 5, a 429 empties the queue, earlier items included.
        RecentActivityTracker.refreshCount = 5;
        run(7, 429, asList("c"));
        assertTrue(queue.isEmpty());
    }

    private void connect(String uri) {
        // Failures go to got as the cause when one exists, otherwise as the message.
        conn = new RtspConnection(Uri.parse(uri), "UA", new RtspOutputStream(wire, main), (message, cause) -> got.add(cause == null ? message : cause), this);
        client = new RtspClient(conn);
    }

    private void request(int method) {
        // In these tests 4 sends OPTIONS, 2 DESCRIBE and 6 PLAY, and 5 leads to the paused
        // callback.
        conn.sender.send(conn.sender.buildRequest(method, conn.sessionId, RequestBuilder.create(0, null, null), conn.uri));
    }

    private String sent() {
        // Writes reach wire through a main-looper handler, so the looper must run before wire is
        // read and cleared.
        ShadowLooper.idleMainLooper();
        String text = wire.toString();
        wire.reset();
        return text;
    }

    private void receive(String... lines) {
        run(8, client, ImmutableList.copyOf(asList(lines)));
    }

    @Test
    public void rtspSessionRunsOptionsDescribeSetupPlay() {
        connect("rtsp://h/s");
        request(4);
        assertEquals("OPTIONS rtsp://h/s RTSP/1.0\r\nUser-Agent: UA\r\nCSeq: 0\r\n\r\n", sent());
        // Lowercase "cseq" is still matched to request 0.
        receive(OK, "cseq: 0", "Public: OPTIONS, DESCRIBE, SETUP, PLAY", "");
        assertTrue(sent().matches("(?s)DESCRIBE rtsp://h/s .*CSeq: 1\r\nAccept: application/sdp\r\n\r\n"));
        receive(OK, "CSeq: 1", "", "v=0", "m=video 0 RTP/AVP 96", "a=control:track1");
        assertTrue(sent().matches("(?s)SETUP rtsp://h/s/track1 .*Transport: RTP/AVP/TCP.*"));
        receive(OK, "CSeq: 2", "Session: abc;timeout=10", "Transport: RTP/AVP/TCP", "");
        // PLAY carries the session id without its ";timeout=10" part and starts from npt 0.000.
        assertTrue(sent().matches("(?s)PLAY rtsp://h/s .*Session: abc\r\nRange: npt=0.000-\r\n\r\n"));
        receive(OK, "CSeq: 3", "Range: npt=5.5-", "RTP-Info: url=track1;seq=7;rtptime=90", "");
        // npt 5.5 s reported as 5500000 microseconds, with the RTP-Info url resolved like the
        // control attribute.
        assertEquals(asList("5500000 rtsp://h/s/track1"), got);
        // After 5 seconds the client sends a keep-alive OPTIONS with the next CSeq and the session
        // id.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(sent().matches("(?s)OPTIONS .*CSeq: 4\r\nSession: abc.*"));
        request(5);
        receive(OK, "CSeq: 5", "");
        assertEquals("paused", got.get(1));
    }

    @Test
    public void rtspErrorBranches() {
        connect("rtsp://h/s");
        request(4);
        // The Public list lacks DESCRIBE, which produces the first reported message.
        receive(OK, "CSeq: 0", "Public: OPTIONS, SETUP", "");
        conn.transport = "RTP/AVP;unicast";
        // Two tracks are queued directly, so two SETUPs run without a DESCRIBE.
        conn.pendingTracks.addAll(asList(conn.uri, conn.uri));
        conn.continueSetup();
        // This reply has no Session header and fails with the mandatory-header error.
        receive(OK, "CSeq: 1", "Transport: x", "");
        conn.continueSetup();
        // A 461 reply surfaces as RtspTransportException.
        receive("RTSP/1.0 461 Unsupported Transport", "CSeq: 2", "");
        request(6);
        receive("RTSP/1.0 404 Not Found", "CSeq: 3", "");
        assertEquals("DESCRIBE not supported.", got.get(0));
        assertEquals("Missing mandatory session or transport header", ((Exception) got.get(1)).getCause().getMessage());
        assertTrue(got.get(2) instanceof RtspTransportException);
        assertEquals("PLAY 404", ((Exception) got.get(3)).getMessage());
        conn.sessionId = "abc";
        // An incoming request with an unsupported method is answered 405, echoing its CSeq and the
        // current session.
        receive("GET_PARAMETER rtsp://h/s RTSP/1.0", "CSeq: 7", "", "");
        assertTrue(sent().endsWith("RTSP/1.0 405 Method Not Allowed\r\nUser-Agent: UA\r\nCSeq: 7\r\nSession: abc\r\n\r\n"));
        // The sender's counter ends one past the CSeq it just answered.
        assertEquals(8, conn.sender.number);
    }

    @Test
    public void rtspRedirectKeepsCredentialsAndRetries401Once() {
        connect("rtsp://u:p@h/s");
        request(2);
        // User info is stripped from the request line.
        assertTrue(sent().startsWith("DESCRIBE rtsp://h/s RTSP/1.0\r\n"));
        receive("RTSP/1.0 302 Move Temporarily", "CSeq: 0", "Location: rtsp://h2/t", "");
        // A 302 retargets the DESCRIBE to the Location URI with the next CSeq.
        assertTrue(sent().contains("DESCRIBE rtsp://h2/t "));
        String challenge = "WWW-Authenticate: Basic realm=\"r\"";
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 1", challenge, "");
        // Basic credentials come from the original URI's user info, "u:p", whose base64 is dTpw.
        // They survive the redirect.
        assertTrue(sent().matches("(?s)DESCRIBE rtsp://h2/t .*CSeq: 2\r\n.*Authorization: Basic dTpw\r\n.*"));
        // A second 401 on the same retried request is not retried again and is reported as
        // "DESCRIBE 401".
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 2", challenge, "");
        assertEquals("DESCRIBE 401", ((Exception) got.get(0)).getMessage());
    }

    @Test
    public void indexingTimerRestartsAndSnapshotUploadsOnChange() throws Exception {
        var job = new IndexingJob();
        run(12, "tree", job);
        // The same tree uploads once. The second run matches the stored digest and sends nothing.
        run(12, "tree", job);
        assertEquals("/app/app_indexing tree=tree&platform=android&request_type=app_indexing", posts.poll());
        assertEquals("c0af77cf8294ff93a5cdb2963ca9f038", job.previousDigest);
        assertTrue(posts.isEmpty());
        var fired = new CountDownLatch(2);
        // Opcode 11 clears the stored digest and starts the timer. The task throws every time yet
        // fires at least twice, so an exception does not stop the schedule.
        run(11, job, new IndexingTimerTask(job, () -> {
            fired.countDown();
            throw new IllegalStateException();
        }));
        assertNull(job.previousDigest);
        assertTrue(fired.await(5, TimeUnit.SECONDS));
        // Cancelled so the timer thread does not outlive the test.
        job.timer.cancel();
    }

    @Test
    public void editTextWatchedAndLifecycleObserved() {
        var text = new EditText(app);
        var watcher = new views.EditTextWatcher();
        run(6, text, watcher);
        text.setText("hi");
        assertEquals("hi", watcher.text);
        var host = new fragment.HostActivity();
        // The listener gets the host on create and null on destroy.
        run(13, host, (DisplayListener) got::add);
        host.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        host.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(asList(host, null), got);
    }

    @Test
    public void providerPendingResultsAndCallableFuture() {
        var provider = new AbstractProvider(got::add);
        Future value = () -> "v";
        run(14, provider, value);
        assertEquals(asList(value), got);
        // A provider accepts one delivery; a second throws.
        assertThrows(IllegalStateException.class, () -> run(14, provider, value));
        var results = new PendingResults();
        run(15, results, value);
        // While results is null, values collect in pending. Once a list is set, new values go
        // straight to results.
        results.results = new ArrayList<>();
        run(15, results, (Future) () -> "b");
        assertEquals(asList(value), results.pending);
        assertEquals(asList("b"), results.results);
        var future = new FutureWaiter();
        // The first completion wins. A null result is stored as the AsyncFuture.NULL marker and
        // the later "late" is ignored.
        run(17, (Callable) () -> null, new MultiplexedHandler(0, future));
        run(17, (Callable) () -> "late", new MultiplexedHandler(0, future));
        assertSame(concurrent.AsyncFuture.NULL, future.value);
        var error = new Exception();
        run(17, (Callable) () -> { throw error; }, new MultiplexedHandler(0, future = new FutureWaiter()));
        assertSame(error, ((s.c_2) future.value).a);
    }

    @Test
    public void runnablesSinkAudioAndCredentials() {
        // The inner runnable sees thread priority 10, set from the PriorityRunnable.
        run(16, new PriorityRunnable(10, null), (Runnable) () -> got.add(android.os.Process.getThreadPriority(android.os.Process.myTid())));
        var event = new source.MediaEvent();
        run(19, (sink.ResponseSink) got::add, event);
        var error = new Exception();
        var response = new CredentialResponse();
        run(21, this, error);
        run(22, this, response);
        assertEquals(asList(10, event, error, response), got);
        var setup = new AudioSetup();
        run(20, app, setup);
        assertSame(app.getSystemService("audio"), audio.AudioManagerHolder.audioManager);
        // Returning true with a zero timeout shows setup was already signalled.
        assertTrue(setup.block(0));
    }

    @Test
    public void stateTransformStoredAndPosted() {
        var holder = new StateHolder(1, new media.HandlerQueue(main), got::add);
        // The transform runs synchronously, 1 becoming 2. The listener is only notified once the
        // main looper runs.
        run(23, holder, (StateTransform) s -> (int) s + 1);
        assertEquals(2, holder.value);
        ShadowLooper.idleMainLooper();
        assertEquals(asList(2), got);
    }

    private void network(int type, int subtype, boolean connected) {
        // Only type, subtype and the connected flag vary; the state is always CONNECTED.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, connected));
    }

    @Test
    public void networkTypeIsReported() {
        NetworkStateListener listener = got::add;
        run(24, listener, app);
        network(TYPE_WIFI, 0, true);
        app.sendBroadcast(new Intent(CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        var receiver = new receiver.NetworkReceiver(1, listener);
        network(TYPE_MOBILE, 1, true);
        run(25, receiver, app);
        network(TYPE_WIFI, 0, false);
        run(25, receiver, app);
        network(TYPE_MOBILE, 13, true);
        run(25, receiver, app);
        // A display-info change reports once more after the looper runs, giving the fourth value.
        shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 3));
        ShadowLooper.idleMainLooper();
        assertEquals(asList(2, 3, 1, 10), got);
    }

    @Test
    public void wakeLockReleasedOnItsThreadAndPlayerEventsDispatched() throws Exception {
        PowerManager.WakeLock lock = app.getSystemService(PowerManager.class).newWakeLock(1, "t");
        lock.acquire();
        var manager = new WakeLockManager(lock);
        // Opcode 27 with false leaves the lock held.
        run(27, manager, new AtomicBoolean(false));
        assertTrue(lock.isHeld());
        run(26, new WakeLockHolder(manager), new AtomicBoolean(true));
        // Release happens on a thread whose name starts with "ExoPlayer", so those threads are
        // joined before checking.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("ExoPlayer")) thread.join();
        }
        assertFalse(lock.isHeld());
        var player = new PlayerHolder();
        player.dispatcher.listeners.add(got::add);
        player.listeners.listeners.add(got::add);
        var data = new common.PlayerEventData();
        var message = new PlayerMessage();
        run(28, new WakeLockManager(player), data);
        run(99, new player.PlayerTarget(new PlayerWrapper(player)), message);
        // Opcode 28 and the default branch (99) each reach their own listener list, in call order.
        assertEquals(asList(data, message), got);
    }
}
