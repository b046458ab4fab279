package app.bridge;

import static app.bridge.MultiplexedHandler.*;
import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.media.*;
import android.os.*;
import android.view.View;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.platform.r_2;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import mb.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric supplies Android classes, preferences and logs on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiplexedHandlerTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The last reply seen; "none" means no reply arrived at all.
     */
    String out;

    static String text(ByteBuffer b) {
        return b == null ? null : StandardCharsets.UTF_8.decode(b).toString();
    }

    /**
     * Overwrites a JVM-wide static, so tests that change it set it back afterwards.
     */
    static void sdk(int level) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    static MultiplexedHandler mh(Object d) {
        return new MultiplexedHandler(1, d);
    }

    lb.i_2 result() {
        // Reset on each call, so a handler that never replies leaves "none".
        out = "none";
        return new lb.i_2(k_2.a, b -> out = text(b));
    }

    String call(MultiplexedHandler h, String method, Object args) {
        h.onMethodCall(new m_2(method, args), result());
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void channelsAndCodecs() {
        DartMessenger dm = new DartMessenger();
        db.b_2 ex = new db.b_2(dm);
        new MultiplexedHandler(ex, 0);
        new MultiplexedHandler(ex, 26);
        dm.b("flutter/navigation", k_2.a.encodeMethodCall(new m_2("setInitialRoute", "/a")), r -> out = text(r));
        // "[null]" is a success envelope holding a null result.
        assertEquals("[null]", out);
        dm.b("flutter/sensitivecontent", w_2.b.encodeMethodCall(new m_2("isSupported", null)), r -> out = text(r));
        // A null reply still leaves the channel's handler registered.
        assertTrue(out == null && dm.handlers.containsKey("flutter/sensitivecontent"));
    }

    @Test
    public void accessibilityMessages() {
        List<Object> said = new ArrayList<>();
        io.flutter.view.g_2 br = new io.flutter.view.g_2(new View(app) {
            public void announceForAccessibility(CharSequence text) {
                said.add(text);
            }
        });
        a6.n_2 ch = new a6.n_2(null, null, null, 0);
        MultiplexedHandler h = mh(ch);
        // Starts empty because rp appends every reply to out.
        out = "";
        k.d_2 rp = new k.d_2(w_2.b, (e_2) b -> out += b, 0, false);
        // Sent while ch.p is unset, so it adds no event to br.b.
        h.d(map("type", "tap", "nodeId", 3), rp);
        ch.p = new a1.a_2(0, br);
        for (String type : new String[] {"tap", "focus", "longPress"}) {
            h.d(map("type", type, "nodeId", 3), rp);
        }
        Map<String, Object> tt = map("type", "tooltip", "data", map("message", "tip"));
        h.d(tt, rp);
        h.d(map("type", "announce", "data", map("message", "hi")), rp);
        // At API 27 the tooltip adds no event, so only one 32 appears.
        sdk(27);
        h.d(tt, rp);
        // The announce at API 36 still speaks but logs a deprecation warning.
        sdk(36);
        h.d(map("type", "announce", "data", map("message", "bye")), rp);
        sdk(35);
        String sent = "";
        for (android.view.accessibility.AccessibilityEvent e : br.b) {
            sent += e.getEventType() + "" + e.getText();
        }
        // Four events (tap 1, focus 8, longPress 2, tooltip 32), then one null reply for each of
        // the eight h.d calls.
        assertEquals("1[]8[]2[]32[tip]" + "null".repeat(8), sent + out);
        assertEquals(List.of("hi", "bye"), said);
        assertTrue(ShadowLog.getLogsForTag("AccessibilityBridge").get(0).msg.contains("deprecated"));
    }

    @Test
    public void platformViews() {
        r_2 ctl = new r_2();
        io.flutter.plugin.platform.p_2 pv = new io.flutter.plugin.platform.p_2(ctl);
        k.d_2 hd = new k.d_2(null, null, 0, false);
        MultiplexedHandler h = new MultiplexedHandler(24, hd);
        Map<String, Object> id = map("id", 4, "direction", 0);
        // Before hd.o is set, dispose sends no reply at all.
        assertEquals("none", call(h, "dispose", id));
        hd.o = pv;
        assertEquals("[null]", call(h, "create", map("id", 4, "viewType", "web", "direction", 1, "params", new byte[] {9})));
        call(h, "clearFocus", 4);
        call(h, "touch", Arrays.asList(4, 1, 2L, 0, 1, null, null, 0, 0, 1.5, 2.0, 0, 0, 0, 0, 77));
        call(h, "setDirection", id);
        // pv.m records calls in order: create, clearFocus, touch, setDirection, dispose.
        lb.d_2 r = (lb.d_2) pv.m.get(0);
        // The id 4, viewType web, direction 1, params byte 9 and the touch list's last element 77.
        assertEquals("4web1977", r.a + r.b + r.g + r.i.get(0) + ((lb.e_2) pv.m.get(2)).p);
        // Answers false while ctl.q is unset.
        String en = call(h, "isSurfaceControlEnabled", null);
        ctl.q = new FlutterJNI();
        ctl.q.surfaceControlEnabled = true;
        assertEquals("[false][true]", en + call(h, "isSurfaceControlEnabled", null));
        call(h, "dispose", id);
        assertEquals("clearFocus 4setDirection 4 0dispose 4", "" + pv.m.get(1) + pv.m.get(3) + pv.m.get(4));
        // Out is null here, a null reply, not "none".
        assertNull(call(h, "resize", null));
        hd.o = new io.flutter.plugin.platform.p_2(ctl) {
            public void u(int viewId) {
                throw new IllegalStateException("gone");
            }
        };
        // An exception from u comes back as an error envelope instead of propagating.
        assertTrue(call(h, "dispose", id).startsWith("[\"error\",\"java.lang.IllegalStateException: gone"));
    }

    @Test
    public void localization() throws Exception {
        MultiplexedHandler h = new MultiplexedHandler(22, new k.d_2(null, new a4.f(0, new ContextWrapper(app) {
            public String getPackageName() {
                return "android";
            }
        }), 0, false));
        String get = "Localization.getStringResource";
        assertEquals("[\"OK\"]", call(h, get, new JSONObject("{\"key\":\"ok\"}")));
        // The locale field switches the lookup, so fr gives "Annuler".
        assertEquals("[\"Annuler\"]", call(h, get, new JSONObject("{\"key\":\"cancel\",\"locale\":\"fr\"}")));
        // A missing key gives an error envelope.
        assertTrue(call(h, get, new JSONObject()).startsWith("[\"error\","));
        // Other Localization methods reply null.
        assertNull(call(h, "Localization.other", null));
    }

    @Test
    public void handwriting() {
        io.flutter.plugin.editing.g_2 sc = new io.flutter.plugin.editing.g_2();
        sc.available = true;
        a4.f wr = new a4.f(0, sc);
        MultiplexedHandler h = new MultiplexedHandler(0, wr);
        String fa = "Scribe.isFeatureAvailable", st = "Scribe.startStylusHandwriting", sy = "Scribe.isStylusHandwritingAvailable";
        // In order: available, start succeeded with null, stylus available, one start recorded,
        // and a null reply for an unknown method.
        assertEquals("[true][null][true]1null", call(h, fa, null) + call(h, st, null) + call(h, sy, null) + sc.starts + call(h, "x", null));
        sdk(33);
        String old = call(h, sy, null);
        sdk(32);
        // Below API 34 the stylus check fails and below API 33 the start fails, each with an error
        // naming the level.
        assertTrue(old.contains("API level 34") && call(h, st, null).contains("API level 33"));
        sdk(35);
        wr.n = new io.flutter.plugin.editing.g_2() {
            public Boolean a() {
                throw new IllegalStateException("no stylus");
            }
        };
        // The exception message becomes the error message, with null details.
        assertEquals("[\"error\",\"no stylus\",null]", call(h, fa, null));
    }

    static String headers(MultiplexedHandler h) {
        String s = "";
        for (Map.Entry<?, ?> e : ((Map<?, ?>) ((a4.f) h.delegate).n).entrySet()) {
            s += e.getKey() + "" + ((f8.f0_2) e.getValue()).f();
        }
        return s;
    }

    @Test
    public void rtspHeadersAndJoin() {
        MultiplexedHandler h = new MultiplexedHandler(11);
        // Names match case-insensitively and are canonicalised (cseq to CSeq), values split at the
        // first colon and are trimmed, and lines without a colon are dropped.
        h.parseHeaders(Arrays.asList("cseq: 2", "Session:ab:60", "no colon", "X-A:  b "));
        h.addHeader(" CSEQ ", " 3 ");
        assertEquals("CSeq[2, 3]Session[ab:60]X-A[b]", headers(h));
        // A null session leaves out the Session header, and a non-null one adds it.
        assertEquals("User-Agent[ua]CSeq[5]User-Agent[ua]CSeq[5]Session[s]", headers(new MultiplexedHandler(5, "ua", null)) + headers(new MultiplexedHandler(5, "ua", "s")));
        assertEquals("a, 1, c", new MultiplexedHandler(", ").joinToString(Arrays.asList("a", 1, "c")));
        assertEquals("", new MultiplexedHandler(", ").joinToString(List.of()));
    }

    @Test
    public void signInStorage() {
        SharedPreferences prefs = app.getSharedPreferences("com.google.android.gms.signin", 0);
        // A malformed options value must not break getInstance.
        prefs.edit().putString("defaultGoogleSignInAccount", "id1").putString("googleSignInOptions:id1", "{bad").commit();
        MultiplexedHandler one = getInstance(app);
        assertSame(one, getInstance(app));
        one.clearStorage();
        assertTrue(prefs.getAll().isEmpty());
        // Clears both singletons so later tests build fresh instances.
        MultiplexedHandler.sharedInstance = null;
        b_2.instance = null;
    }

    @Test
    public void appEventsNeedLoggingAllowed() throws Exception {
        // h0_2.c reads its preferences through this context.
        sdk.SdkContext.context = app;
        MultiplexedHandler h = new MultiplexedHandler(app, "app1");
        h.logEvent("e1", null);
        app.getSharedPreferences("com.facebook.sdk.USER_SETTINGS", 0).edit().putBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", false).commit();
        // Once the setting is false, logEvent on h drops e2, while AppEventsLogger still queues
        // e3.
        h.logEvent("e2", new Bundle());
        new events.AppEventsLogger(app, "app1").logEvent("e3", null);
        // Waits until the scheduler has run everything submitted before.
        events.AppEventQueue.scheduler.submit(() -> { }).get();
        List<events.AppEvent> queued = events.AppEventQueue.eventCollection.get(new events.AccessTokenAppId(null, "app1")).events;
        // e1, logged through h, is marked implicitly logged with "1".
        assertEquals("2 e1 1 e3", queued.size() + " " + queued.get(0).json.getString("_eventName") + " " + queued.get(0).json.optString("_implicitlyLogged") + " " + queued.get(1).json.getString("_eventName"));
        events.AppEventQueue.eventCollection.sessions.clear();
        events.AppEventQueue.flush(0);
        sdk.SdkContext.context = null;
    }

    @Test
    public void queuesInputOnCodec() throws Exception {
        // A pass-through decoder, so output size and timestamp mirror the input.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(64, 64, (in, o) -> o.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 1), null, null, 0);
        codec.start();
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[] {1, 2, 3});
        // Expects size 3 and presentation time 7 to come out as "3:7".
        mh(codec).c(index, 3, 7, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Polls at most nine times, since output may lag input.
        for (int n = 0; n < 9 && codec.dequeueOutputBuffer(info, 0) < 0; n++) {
        }
        assertEquals("3:7", info.size + ":" + info.presentationTimeUs);
    }

    @Test
    public void permissionResults() {
        d1.s0_2 fm = new d1.s0_2();
        MultiplexedHandler h = mh(fm);
        // With no pending request the result is only logged.
        h.g(Map.of("CAMERA", true));
        fm.E.add(new d1.o0_2("f1"));
        fm.E.add(new d1.o0_2("f2"));
        fm.c.m.put("f2", new Object());
        // Requests leave fm.E from the front: f1, unknown to fm.c, is logged, and f2 is handled
        // without a log.
        h.g(Map.of("CAMERA", false));
        h.g(Map.of("CAMERA", true));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
        assertTrue(fm.E.isEmpty() && logs.size() == 2);
        assertTrue(logs.get(0).msg.startsWith("No permissions were") && logs.get(1).msg.endsWith("unknown Fragment f1"));
        mh(result()).k(true);
        assertEquals("[true]", out);
        mh(result()).l();
        // l() replies with a permissionRequestInProgress error.
        assertTrue(out.startsWith("[\"permissionRequestInProgress\","));
    }

    @Test
    public void dialogFragmentView() {
        d1.r_2 fr = new d1.r_2(), other = new d1.r_2();
        fr.n0 = other.n0 = true;
        fr.r0 = new Dialog(app);
        fr.m = new View(app);
        androidx.lifecycle.s_2 owner = new androidx.lifecycle.s_2() {};
        // The fragment's view ends up attached to a parent.
        mh(fr).n(owner);
        assertNotNull(fr.m.getParent());
        other.m = new View(app);
        new FrameLayout(app).addView(other.m);
        // A view that already has a parent makes n throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> mh(other).n(owner));
    }

    @Test
    public void injectionGraph() {
        h6.j_2 c = mh(app).createComponent();
        // c.o returns the same instance on every get.
        assertTrue(c.n.get() == app && c.p.n == c.n && c.o.get() == c.o.get());
        o6.f store = (o6.f) c.q.get();
        runtime.TransportRuntime rt = (runtime.TransportRuntime) c.r.get();
        // One store object fills the store, guard, uploader and initializer roles, and even the
        // executor.
        assertTrue(rt == c.r.get() && rt.scheduler.backends == c.o.get() && rt.scheduler.store == store && rt.scheduler.guard == store);
        assertTrue(rt.uploader.i == store && rt.initializer.o == store && rt.initializer.executor == store);
        store.persist(new h6.i_2("cct", new byte[] {1}, 2), null);
        new app.capi.TaskRunnable2(20, rt.initializer).run();
        // Persisting priority 2 and then running task 20 schedules a job whose extras carry
        // priority 2.
        assertEquals(2, app.getSystemService(android.app.job.JobScheduler.class).getAllPendingJobs().get(0).getExtras().getInt("priority"));
        assertEquals(app.getPackageName(), new MultiplexedHandler(29, new h.a_2(app)).get());
        // Without a context, building the component throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> mh(null).createComponent());
    }

    @Test
    public void futureFailsOnce() {
        executor.FutureWaiter fu = new executor.FutureWaiter();
        Exception one = new Exception("1");
        mh(fu).completeExceptionally(one);
        // The second failure is ignored, and the first exception stays.
        mh(fu).completeExceptionally(new Exception("2"));
        assertSame(one, ((s.c_2) fu.value).a);
    }

    @Test
    public void singleCueSubtitle() {
        List<String> cues = List.of("cue");
        MultiplexedHandler h = mh(cues);
        // With one cue: e gives 0 before time 0 and -1 from it, i(0) is 0, and o() is 1.
        assertEquals("0 -1 0 1", h.e(-5) + " " + h.e(0) + " " + h.i(0) + " " + h.o());
        // From time 0 j returns the cue list itself; before that it returns an empty list.
        assertTrue(h.j(0) == cues && h.j(-1).isEmpty());
    }

    @Test
    public void dataStoreDelegation() {
        zc.d_2 flow = (collector, completion) -> null;
        MultiplexedHandler h = mh(new w0.g_2() {
            public Object f(nc.p_2 transform, hc.h_2 continuation) {
                return transform.h("old", null);
            }

            public zc.d_2 m() {
                return flow;
            }
        });
        // f hands the transform to the delegate, which applies it to "old".
        assertEquals("old!", h.f((data, c) -> data + "!", null));
        assertSame(flow, h.m());
    }

    @Test
    public void helpers() {
        // Digits, # and * count as dial-pad characters, and letters do not.
        assertEquals("truetruetruefalse", "" + isDialPadChar('5') + isDialPadChar('#') + isDialPadChar('*') + isDialPadChar('a'));
        StringBuilder sb = new StringBuilder("x");
        // A CharSequence comes back as is, and other values as their string form.
        assertTrue(toCharSequence(sb) == sb && toCharSequence(7).equals("7"));
        MultiplexedHandler h = new MultiplexedHandler(20);
        h.notifyChanged(4, true);
        h.notifyChanged(5, false);
        // Only changes passed with true are recorded.
        assertEquals(List.of(4), ((bb.y) h.delegate).m);
    }
}
