package app.transport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.zip.GZIPInputStream;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class TransportDispatcherTest {
    final Context app = RuntimeEnvironment.getApplication();
    final List<Object> got = new ArrayList<>();

    HttpServer server;

    static TransportDispatcher td(int type, Object target) {
        return new TransportDispatcher(type, target);
    }

    /**
     * On first use this starts one loopback server and adds a handler for the path; later calls
     * reuse that server.
     */
    String serve(String path, String body) throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port, which is read back when the URL is built.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.start();
        }
        server.createContext(path, ex -> {
            if (ex.getRequestMethod().equals("POST")) {
                // POST bodies are gunzipped here, so requests must be gzip-compressed. The body
                // and the API key header are recorded in that order.
                got.add(new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes()));
                got.add(ex.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            }
            ex.getResponseHeaders().add("Location", "http://localhost/new");
            // A null body answers 307 with the Location header and no content (-1); otherwise it
            // answers 200 with the body.
            ex.sendResponseHeaders(body == null ? 307 : 200, body == null ? -1 : body.length());
            ex.getResponseBody().write(body == null ? new byte[0] : body.getBytes());
            ex.close();
        });
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + path;
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        // The static SDK context is reset so later tests do not inherit it.
        sdk.SdkContext.context = null;
    }

    @Test
    public void listenerGetsTargetByType() {
        k1.k0_2 listener = new k1.k0_2() {
            public void v(k1.c0_2 m) { got.add(m); }
            public void A(k1.e_2 a) { got.add(a); }
            public void n(List c) { got.add(c); }
        };
        r1.PlayerImpl player = new r1.PlayerImpl();
        player.R = new k1.c0_2();
        k1.e_2 attributes = new k1.e_2();
        // Each type calls a different listener method with its target, so got follows the order of
        // the calls.
        td(24, attributes).a(listener);
        td(26, new r1.w_2(player)).a(listener);
        List<Object> cues = List.of();
        td(0, cues).a(listener);
        assertEquals(Arrays.asList(attributes, player.R, cues), got);
    }

    @Test
    public void cuesAreEncodedKeptAndEmittedFromSeekTime() {
        m3.h_2 extractor = new m3.h_2(got::add);
        f8.j0_2 cues = f8.j0_2.o(List.of("hi"));
        td(13, extractor).accept(new m3.a_2(cues, 5, 10));
        extractor.j = 20;
        // This call is kept in c but not passed on, while the next one is both kept and passed on.
        td(13, extractor).accept(new m3.a_2(cues, 6, 10));
        td(13, extractor).accept(new m3.a_2(cues, 7, 13));
        m3.g_2 first = (m3.g_2) extractor.c.get(0);
        assertEquals(Arrays.asList(first, extractor.c.get(2)), got);
        Parcel parcel = Parcel.obtain();
        // The kept entry's bytes form a parcel holding the long 10 followed by the cue list.
        parcel.unmarshall(first.b, 0, first.b.length);
        parcel.setDataPosition(0);
        assertEquals(10, parcel.readLong());
        assertEquals(List.of("hi"), parcel.readArrayList(null));
        f8.f0_2 builder = f8.j0_2.j();
        m3.a_2 timed = new m3.a_2(cues, 0, 1);
        td(1, builder).accept(timed);
        assertEquals(List.of(timed), builder.f());
    }

    @Test
    public void oneTrackEntryPerTrackWithItsSupport() {
        // Two tracks give two entries, and the second carries the support value 3 from the array.
        List<?> entries = td(0, new k2.j_2()).b(2, new k1.s0_2(2), new int[] {4, 3});
        assertEquals(2, entries.size());
        assertEquals(3, ((k2.g_2) entries.get(1)).e);
    }

    @Test
    public void credentialResultsReachTheirCallbacks() {
        CancellationSignal cancelled = new CancellationSignal();
        cancelled.cancel();
        // The two type-15 calls together add a single null entry; types 16 and 21 pass their value
        // through.
        td(15, new n0.c_2(null, Runnable::run, got::add)).c("x");
        td(15, new n0.c_2(cancelled, Runnable::run, got::add)).c("x");
        td(16, new n0.d_2(Runnable::run, got::add)).c("y");
        td(21, (p0.a_2) got::add).c("z");
        assertEquals(Arrays.asList(null, "y", "z"), got);
    }

    @Test
    public void viewFilterMatchesListedClasses() {
        // Button extends TextView and so matches; a plain View matches no listed class.
        assertTrue(td(0, new Class[] {View.class, TextView.class}).d(new Button(app)));
        assertFalse(td(0, new Class[] {TextView.class}).d(new View(app)));
    }

    @Test
    public void storeUpkeepClearsDropsAndReschedulesActiveContexts() {
        o6.f store = new o6.f(app, null, new o6.Clock());
        SQLiteDatabase db = store.a();
        db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {"s", 1, 3});
        // Context 1 (cct) gets an event and context 2 (idle) gets none, so only cct gets an upload
        // job.
        db.execSQL("INSERT INTO transport_contexts VALUES (?, ?, ?, ?), (?, ?, ?, ?)", new Object[] {1, "cct", 2, null, 2, "idle", 0, null});
        db.execSQL("INSERT INTO events (context_id) VALUES (?)", new Object[] {1});
        // The upload time is zeroed so the stamp written by upkeep can be checked against the
        // clock.
        db.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms=?", new Object[] {0});
        long before = System.currentTimeMillis();
        td(19, new n6.i_2(store)).e();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        long at = DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null);
        assertTrue(before <= at && at <= System.currentTimeMillis());
        RequestHolder scheduler = new RequestHolder(app, new ComponentName(app, "Uploader"), null);
        td(20, new v9.u_2(null, store, scheduler, null, 0)).e();
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals("cct", jobs.get(0).getExtras().getString("backendName"));
        assertEquals(1, jobs.get(0).getExtras().getInt("attemptNumber"));
        store.close();
    }

    /**
     * Writes a little-endian int header length, the JSON header, then floats 0, 1, 2... filling
     * dataBytes. 12 bytes hold three floats, and the asserts show b reading 0 and x, renamed w,
     * reading 1 and 2.
     */
    File weights(String header, int dataBytes) throws Exception {
        byte[] h = header.getBytes();
        ByteBuffer b = ByteBuffer.allocate(4 + h.length + dataBytes).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(h.length).put(h);
        // Only whole 4-byte floats are written; any leftover bytes stay zero.
        for (int i = 0; b.remaining() >= 4; i++) {
            b.putFloat(i);
        }
        File f = File.createTempFile("wts", null);
        Files.write(f.toPath(), b.array());
        return f;
    }

    n5.c_2 runRule(File file, String url) {
        // A null url gives rule name "r", otherwise "d"; the runnable records "ran".
        n5.c_2 rule = new n5.c_2(url == null ? "r" : "d", url, "2", () -> got.add("ran"));
        td(0, new ArrayList<>(List.of(rule))).f(file);
        return rule;
    }

    @Test
    public void modelRulesGetModelAndRuleFile() throws Exception {
        sdk.SdkContext.context = app;
        n5.b_2.m.put("x", "w");
        n5.c_2 rule = runRule(weights("{\"x\":[2],\"b\":[1]}", 12), null);
        // The rule file is named from name, version and "rule": r_2_rule.
        assertEquals(new File(n5.f.a(), "r_2_rule"), rule.f);
        assertArrayEquals(new float[] {1, 2}, ((n5.a_2) rule.e.a.get("w")).c, 0);
        assertArrayEquals(new float[] {0}, ((n5.a_2) rule.e.a.get("b")).c, 0);
        assertEquals(List.of("ran"), got);
        // AsyncTask work runs inline, and idling the main looper delivers its result, so the
        // download is finished before the file is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        n5.c_2 remote = runRule(weights("{\"w\":[1]}", 4), serve("/rule", "R"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("R", Files.readString(remote.f.toPath()));
        // Each of the next three cases leaves the rule without a model.
        n5.b_2.m.put("b", null);
        assertNull(runRule(weights("{\"x\":[2],\"b\":[1]}", 12), null).e);
        n5.b_2.m.clear();
        assertNull(runRule(weights("{\"x\":[2],\"b\":[1]}", 8), null).e);
        assertNull(runRule(weights("{\"x\":[2]", 8), null).e);
    }

    @Test
    public void keyEventReplyPassesHandledFlag() throws Exception {
        bb.y responder = new bb.y();
        TransportDispatcher reply = td(0, td(0, responder));
        reply.h(new JSONObject("{\"handled\":true}"));
        reply.h(null);
        reply.h(new JSONObject("{}"));
        // Only a reply with handled true counts; a null reply or a missing key both give false.
        assertEquals(List.of(true, false, false), responder.m);
    }

    @Test
    public void seiCaptionsGoToEveryOutput() {
        byte[] sei = {5, 1, 0, 4, 16, (byte) 0xB5, 0, 0x31, 'G', 'A', '9', '4', 3, (byte) 0xC2, (byte) 0xFF, 1, 2, 3, 4, 5, 6,
            4, 13, (byte) 0xB5, 0, 0x31, 'G', 'A', '9', '4', 3, (byte) 0x81, (byte) 0xFF, 1, 2, 3,
            4, 10, (byte) 0xB5, 0, 0x2F, 3, 5, (byte) 0xC1, (byte) 0xFF, 7, 8, 9, (byte) 0x80};
        // Both outputs receive every sample, so two samples give four entries, and the 7 passed in
        // shows up in the sample.
        td(0, new j3.m_2(new n1.f[] {got::add, got::add})).i(7, new n1.s_2(sei));
        assertEquals(4, got.size());
        assertArrayEquals(new byte[] {7, 8, 9}, ((m3.g_2) got.get(3)).b);
        assertEquals(7, ((m3.g_2) got.get(1)).a);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, ((m3.g_2) got.get(1)).b);
    }

    @Test
    public void uploadPostsGzippedJsonAndReadsTheAnswer() throws Exception {
        BiConsumer<Object, k9.e_2> encoder = (v, c) -> c.a("logRequest", ((g6.i_2) v).a);
        TransportDispatcher backend = td(0, new f6.b_2(new a4.f(0, new k9.d_2(Map.of(g6.i_2.class, encoder), Map.of(), null, true)), 5000));
        URL url = new URL(serve("/", "{\"nextRequestWaitMillis\":\"42\"}"));
        d2.z_2 ok = backend.sendRequest(new RequestHolder(url, new g6.i_2(List.of(1, "a")), "key"));
        // nextRequestWaitMillis arrives as the string "42" and is read as the number 42.
        assertEquals(42, ok.c);
        // The server saw the gunzipped JSON body and the API key header.
        assertEquals(List.of("{\"logRequest\":[1,\"a\"]}", "key"), got);
        URL moved = new URL(serve("/moved", null));
        // A 307 answer returns the Location header as the redirect target.
        assertEquals("http://localhost/new", backend.sendRequest(new RequestHolder(moved, new g6.i_2(List.of()), null)).b.toString());
        // A payload holding a plain Object cannot be encoded and answers 400.
        assertEquals(400, backend.sendRequest(new RequestHolder(moved, new g6.i_2(List.of(new Object())), null)).a);
        // With the server stopped the connection fails, and this is reported as 500, not thrown.
        server.stop(0);
        server = null;
        assertEquals(500, backend.sendRequest(new RequestHolder(url, new g6.i_2(List.of()), null)).a);
    }

    static class Boom {
        Boom() {
            throw new IllegalStateException("no");
        }
    }

    @Test
    public void constructsByConstructorOrAllocation() throws Exception {
        assertEquals(new ArrayList<>(), td(3, ArrayList.class.getConstructor()).k());
        try {
            // A constructor that throws surfaces as a RuntimeException naming it.
            td(3, Boom.class.getDeclaredConstructor()).k();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("Boom()"));
        }
        // Type 0 with a class creates an instance without running the constructor, so Boom's throw
        // never happens.
        assertTrue(td(0, Boom.class).k() instanceof Boom);
        try {
            // An interface cannot be instantiated, so the error names it.
            td(0, List.class).k();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("Unable to create instance of interface java.util.List"));
        }
    }
}
