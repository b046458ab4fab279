package app.core;

import static org.junit.Assert.*;

import android.media.AudioTrack;
import android.os.*;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import anr.*;
import location.geolocator.*;
import safety.CrashGuard;
import sdk.*;

@RunWith(RobolectricTestRunner.class)
public class ModalDispatcherTest implements AudioEventListener {
    private final List<String> events = new ArrayList<>();
    private final List<JSONArray> received = new ArrayList<>();
    private HttpServer server;
    private File dir;
    private final String url = SdkContext.graphUrl;

    public void onUnderrun(int size, long sizeMs, long sinceFeedMs) {
        events.add(size + " " + sizeMs + " " + sinceFeedMs);
    }

    public void onTrackReleased(ReleaseInfo info) {
        events.add("released " + info.id);
    }

    public void onAudioSinkError(Exception e) {}

    @Before
    public void setUp() throws IOException {
        SdkContext.context = RuntimeEnvironment.getApplication();
        SdkContext.applicationId = "42";
        // Background work runs inline, so uploads finish before the call returns and received can
        // be read at once.
        SdkCore.backgroundExecutor = Runnable::run;
        SdkFlags.enabled = true;
        // Report files live here. Tests list the directory to see which files were deleted.
        dir = reports.ReportFiles.reportsDir();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                received.add(new JSONArray(new String(exchange.getRequestBody().readAllBytes())));
            } catch (Exception e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("[{\"success\":true}]".getBytes());
            exchange.close();
        });
        server.start();
        SdkContext.graphUrl = "http:/" + server.getAddress();
    }

    @After
    public void tearDown() {
        server.stop(0);
        SdkContext.context = null;
        SdkContext.applicationId = null;
        SdkContext.graphUrl = url;
        SdkCore.backgroundExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
        // The chained assignment resets all three flags to false.
        SdkFlags.enabled = shield.ShieldState.enabled = CrashGuard.shieldEnabled = false;
        crashes.CrashHandler.instance = null;
        AnrHandler.started.set(false);
    }

    private void write(String name, String json) throws IOException {
        try (FileWriter writer = new FileWriter(new File(dir, name))) {
            writer.write(json);
        }
    }

    private JSONObject body() throws Exception {
        JSONObject sent = received.get(0).getJSONObject(0);
        assertEquals("42/instruments", sent.getString("relative_url"));
        return sent.getJSONObject("body");
    }

    private TrackEventSource source() {
        AudioOutput output = new AudioOutput();
        output.currentSource = new TrackEventSource(output, new TrackConfig(7, 17640));
        output.listener = new miretra.CallbackAdapter(0, new AudioRenderer(new n2.d0_2(new Handler(Looper.getMainLooper()), this)));
        output.outputConfig = new OutputConfig(4, output.currentSource.config);
        // 16-bit stereo (mask 12, encoding 2) at 44100 Hz is 4 bytes per frame: 17640 bytes = 4410
        // frames = 100 ms, matching "17640 100".
        output.trackHolder = new TrackHolder(new AudioTrack(3, 44100, 12, 2, 17640, 1));
        // Robolectric's clock stays paused, so the time since the last feed reads exactly 30 ms.
        output.lastFeedTimeMs = SystemClock.elapsedRealtime() - 30;
        return output.currentSource;
    }

    @Test
    public void trackEventsReportUnderrunAndRelease() {
        TrackEventSource source = source();
        new ModalDispatcher(0).handleEvent(source);
        // One pending release, consumed by mode 1 back to 0.
        AudioOutput.pendingReleases.set(1);
        new ModalDispatcher(1).handleEvent(source);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("17640 100 30", "released 7"), events);
        assertEquals(0, AudioOutput.pendingReleases.get());
    }

    @Test
    public void staleEventsDroppedCodecListenerRead() {
        TrackEventSource source = source();
        // A source that is not the output's current one is stale. Its events are dropped, so no
        // callback fires and presentation is not ended.
        TrackEventSource stale = new TrackEventSource(source.sink, source.config);
        new ModalDispatcher(0).handleEvent(stale);
        new ModalDispatcher(3).handleEvent(stale);
        ShadowLooper.idleMainLooper();
        assertTrue(events.isEmpty());
        assertFalse(source.sink.presentationEnded);
        ((AudioRenderer) source.sink.listener.value).codecListener = new decoder.CodecListener();
        assertThrows(NullPointerException.class, () -> new ModalDispatcher(5).handleEvent(new OutputCallback(source.sink)));
    }

    @Test
    public void crashShieldChainsOneHandlerAndUploads() throws Exception {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A disabled shield installs no handler.
        new ModalDispatcher(12).setCrashShield(false);
        assertNull(crashes.CrashHandler.instance);
        FeatureToggle.enabled.add(Feature.CrashShield);
        write("shield_log_1.json", "{\"callstack\":\"at x\",\"timestamp\":1}");
        // This log lacks a callstack. It is not uploaded and stays on disk.
        write("shield_log_2.json", "{\"timestamp\":2}");
        try {
            new ModalDispatcher(12).setCrashShield(true);
            crashes.CrashHandler handler = crashes.CrashHandler.instance;
            // Enabling again keeps the same handler, which chains to the handler present before
            // the first call.
            new ModalDispatcher(12).setCrashShield(true);
            assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
            assertSame(previous, handler.previous);
        } finally {
            // The default handler is global; restore it so it does not leak into other tests.
            Thread.setDefaultUncaughtExceptionHandler(previous);
            FeatureToggle.enabled.clear();
        }
        assertEquals("at x", new JSONObject(body().getString("crash_shield")).getString("callstack"));
        assertTrue(CrashGuard.shieldEnabled);
        // Uploaded files are deleted on the main looper, so deletion is seen only after it runs.
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new String[]{"shield_log_2.json"}, dir.list());
    }

    @Test
    public void errorReportsUploadedNewestFirst() throws Exception {
        write("error_log_1.json", "{\"error_message\":\"old\",\"timestamp\":5}");
        write("error_log_2.json", "{\"error_message\":\"new\",\"timestamp\":9}");
        // A report without error_message is skipped and kept. The rest go newest timestamp first:
        // 9 before 5.
        write("error_log_3.json", "{\"timestamp\":7}");
        new ModalDispatcher(13).setCrashShield(true);
        JSONArray reports = body().getJSONArray("error_reports");
        assertEquals(2, reports.length());
        assertEquals("new", new JSONObject(reports.getString(0)).getString("error_message"));
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new String[]{"error_log_3.json"}, dir.list());
    }

    @Test
    public void anrWatchFlushesThenChecksEvery500Ms() throws Exception {
        var original = AnrDetector.scheduler;
        // A real scheduler replaces the detector's, so the test can wait on its tasks.
        AnrDetector.scheduler = Executors.newSingleThreadScheduledExecutor();
        write("anr_log_1.json", "{\"callstack\":\"at y\",\"timestamp\":1}");
        try {
            new ModalDispatcher(0).setCrashShield(true);
            assertEquals("at y", body().getJSONArray("anr_reports").getJSONObject(0).getString("callstack"));
            AnrDetector.scheduler.submit(() -> { }).get();
            // Waiting past 600 ms lets at least one 500 ms check run. It writes a new ANR log,
            // while the uploaded one is deleted on the main looper.
            AnrDetector.scheduler.schedule(() -> { }, 600, TimeUnit.MILLISECONDS).get();
            assertEquals(2, dir.list().length);
            ShadowLooper.idleMainLooper();
            assertEquals(1, dir.list().length);
            assertNotEquals("anr_log_1.json", dir.list()[0]);
        } finally {
            AnrDetector.scheduler.shutdownNow();
        }
        // While the watch is started a second enable is a no-op, with no further upload.
        new ModalDispatcher(0).setCrashShield(true);
        assertEquals(1, received.size());
        AnrHandler.started.set(false);
        // With the scheduler shut down this start ends with AnrDetector in the crash guard's
        // disabled classes. Removing it also resets that for later tests.
        new ModalDispatcher(0).setCrashShield(true);
        AnrDetector.scheduler = original;
        assertTrue(CrashGuard.disabledClasses.remove(AnrDetector.class));
    }

    @Test
    public void factoriesEntriesServiceClient() {
        assertTrue(new ModalDispatcher(11).getFactories()[0] instanceof extractors.ContainerExtractor);
        assertTrue(new ModalDispatcher(0).getFactories()[0] instanceof parsers.StreamParser);
        List<Object> items = new ArrayList<>(Arrays.asList("a", "b"));
        // apply returns an unmodifiable snapshot: later additions to items do not show and removal
        // throws.
        List<?> copy = (List<?>) new ModalDispatcher(0).apply(new tracks.TrackEntry(items));
        items.add("c");
        assertEquals(Arrays.asList("a", "b"), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.remove(0));
        assertSame(RuntimeEnvironment.getApplication(), ModalDispatcher.createStore(RuntimeEnvironment.getApplication()).context);
        // createStore needs a non-null context.
        assertThrows(NullPointerException.class, () -> ModalDispatcher.createStore(null));
    }
}
