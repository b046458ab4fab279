package miretra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import io.flutter.embedding.engine.dart.DartMessenger;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    static final Uri SPEC = Uri.parse("http://m/a"), SEEN = Uri.parse("http://m/b");
    int refreshes;

    /**
     * Reads the first m.a bits of m.c into a string of 0s and 1s for easy comparison.
     */
    static String bits(la.b_2 m) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < m.a; i++) s.append(m.c.get(i) ? 1 : 0);
        return s.toString();
    }

    static void idle(long ms) {
        // Advances the main looper's fake clock so posted and delayed runnables run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void fails(String msg, Runnable r) {
        assertEquals(msg, assertThrows(IllegalArgumentException.class, r::run).getMessage());
    }

    static Object[] last(List<Object[]> calls) {
        return calls.get(calls.size() - 1);
    }

    @Test
    public void upcA() {
        pa.f w = new pa.f(0);
        // UPC-A is EAN-13 with a leading 0. The 11-digit UPC-A input must encode to the same bars
        // as the 13-digit EAN form with that 0 and its check digit.
        assertEquals("10100010110100111011001100100110111101001110101010110011011011001000010101110010011101000100101", bits(w.o("5901234123457", 8, null)));
        assertEquals(bits(w.o("0036000291452", 8, null)), bits(new CallbackAdapter(3).o("03600029145", 15, null)));
        var a = new CallbackAdapter(3);
        // The UPC-A writer accepts only format 15, and a 12th digit must match the checksum.
        fails("Can only encode UPC-A, but got EAN_13", () -> a.o("03600029145", 8, null));
        fails("Contents do not pass checksum", () -> a.o("036000291453", 15, null));
        fails("Input should only contain digits 0-9", () -> a.o("0360002914a", 15, null));
        fails("Requested contents should be 12 or 13 digits long, but got 4", () -> a.o("123", 15, null));
    }

    @Test
    public void scopeStack() throws IOException {
        var a = new CallbackAdapter(6);
        ArrayDeque<Long> stack = (ArrayDeque<Long>) a.value;
        a.checkComplete();
        stack.push(7L);
        // Scope 3 accepts the top entry 7 but not -2. An empty stack counts as complete.
        a.checkScope(3);
        stack.push(-2L);
        assertEquals("expected non-string scope or scope 3 but found -2", assertThrows(IOException.class, () -> a.checkScope(3)).getMessage());
        assertEquals("data item not completed, stackSize: 2 scope: -2", assertThrows(IOException.class, a::checkComplete).getMessage());
    }

    @Test
    public void providerFallback() throws Exception {
        Provider conscrypt = Security.getProvider("Conscrypt");
        // Conscrypt is removed to force the fallback path, and finally restores it at position 1.
        Security.removeProvider("Conscrypt");
        var a = new CallbackAdapter(0, new z8.CipherWrapper());
        try {
            assertNull(assertThrows(GeneralSecurityException.class, () -> a.k("AES")).getCause());
            // These fakes name a class that does not exist, so cipher creation fails and the error
            // chain carries that cause.
            for (String n : new String[] {"AndroidOpenSSL", "GmsCore_OpenSSL"}) Security.addProvider(new Provider(n, "1", "") {{ put("Cipher.AES", n); }});
            GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> a.k("AES"));
            assertEquals("No good Provider found.class configured for Cipher (provider: GmsCore_OpenSSL) cannot be found.", e.getMessage() + e.getCause().getCause().getMessage());
            Security.addProvider(conscrypt);
            // Once Conscrypt is present, it is chosen for AES/GCM/NoPadding.
            assertSame(conscrypt, ((javax.crypto.Cipher) a.k("AES/GCM/NoPadding")).getProvider());
        } finally {
            for (String n : new String[] {"AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt"}) Security.removeProvider(n);
            Security.insertProviderAt(conscrypt, 1);
        }
    }

    @Test
    public void videoEventStream() {
        DartMessenger m = new DartMessenger();
        String ch = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
        p7.b_2 queue = (p7.b_2) CallbackAdapter.createVideoEventStream(m, "1").value;
        // An empty suffix registers the bare channel name. "1" registers the name with ".1"
        // appended.
        CallbackAdapter.createVideoEventStream(m, "");
        assertEquals(new HashSet<>(Arrays.asList(ch, ch + ".1")), m.handlers.keySet());
        queue.m.add("initialized");
        xb.n_2 codec = xb.n_2.a;
        List<Object> got = new ArrayList<>();
        mb.e_2 reply = r -> got.add(r.get() + ":" + codec.decodeMessage(r));
        // listen flushes the queued "initialized" event in a success envelope starting with byte
        // 0. Both listen and cancel reply with a null result.
        m.b(ch + ".1", codec.encodeMethodCall(new mb.m_2("listen", null)), reply);
        ByteBuffer event = (ByteBuffer) m.sent.get(1)[1];
        assertEquals(0, event.get());
        assertEquals("initialized", codec.decodeMessage(event));
        m.b(ch + ".1", codec.encodeMethodCall(new mb.m_2("cancel", null)), reply);
        assertEquals(Arrays.asList("0:null", "0:null"), got);
        assertNull(queue.n);
    }

    /**
     * Builds a manifest load requested from SPEC and redirected to SEEN, with one period per start
     * time.
     */
    static l2.q_2 load(boolean dynamic, long publish, d2.d0_2 timing, long... starts) {
        List<v1.g_2> periods = new ArrayList<>();
        for (long t : starts) periods.add(new v1.g_2(t));
        return new l2.q_2(new p1.k_2(SPEC), 4, new p1.y(SEEN, null, 100), new v1.c_2(periods, dynamic, publish, null, timing));
    }

    u1.g_2 source() {
        u1.g_2 s = new u1.g_2();
        s.P = new Handler(Looper.getMainLooper());
        s.H = () -> refreshes++;
        s.Q = SPEC;
        return s;
    }

    @Test
    public void dashLoadEvents() {
        var s = source();
        var a = new CallbackAdapter(0, s);
        l2.q_2 l = load(false, 1, null, 0);
        a.q(l, 10, 0, 0);
        a.q(l, 10, 5, 1);
        // The load-started event reports the requested URI. The later event reports the redirected
        // one.
        assertEquals(SPEC, ((h2.u_2) s.C.m.get(0)[1]).n);
        assertEquals(SEEN, ((h2.u_2) s.C.m.get(1)[1]).n);
        a.l(l, 50, 20);
        assertEquals("completed", last(s.C.m)[0]);
        assertSame(l.r, s.S);
        // 30 is 50 minus 20, the two times passed to l.
        assertEquals(30, s.U);
        assertEquals(SEEN, s.Q);
        assertArrayEquals(new Object[] {"B", true}, last(s.m));
        IOException e = new IOException();
        // A generic IOException retries after 2000 ms, and its error event shows the count as 4 (3
        // + 1) and not fatal.
        assertEquals(2000, a.f(l, 10, 5, e, 3).n);
        assertArrayEquals(new Object[] {"error", last(s.C.m)[1], 4, e, false}, last(s.C.m));
        assertTrue(a.f(l, 10, 5, new p1.i_2(2000), 1).a());
        // These failures all return the same fixed l2.n_2.r action, and the error event is marked
        // fatal.
        for (IOException p : new IOException[] {new IOException(new FileNotFoundException()), new p1.i_2(2008), new k1.g0_2(""), new p1.r_2(), new l2.m_2()}) {
            assertSame(l2.n_2.r, a.f(l, 10, 5, p, 1));
            assertEquals(true, last(s.C.m)[4]);
        }
        a.h(l, 1, 2, false);
        assertArrayEquals(new Object[] {"z", l, 1L, 2L}, last(s.m));
    }

    @Test
    public void dashRetries() {
        var s = source();
        var a = new CallbackAdapter(0, s);
        s.S = (v1.c_2) load(true, 0, null, 0, 10, 20).r;
        s.Y = 5_000_000;
        l2.q_2 stale = load(true, 4000, null, 10, 20);
        a.l(load(true, 6000, null, 10), 1, 1);
        idle(0);
        // A stale manifest schedules a refresh. The second refresh fires only once the full 1000
        // ms have passed.
        a.l(stale, 1, 1);
        idle(999);
        assertEquals(1, refreshes);
        idle(1);
        assertEquals(2, refreshes);
        a.l(stale, 1, 1);
        assertNull(s.O);
        // The first further stale load leaves s.O null; the next one sets it.
        a.l(stale, 1, 1);
        assertTrue(s.O instanceof androidx.datastore.preferences.protobuf.k_2);
        l2.q_2 newer = load(true, 6000, null, 10, 20);
        a.l(newer, 1, 1);
        assertSame(newer.r, s.S);
        assertEquals(1, s.Z);
        assertEquals("y", last(s.m)[0]);
    }

    Object[] utc(u1.g_2 s, String scheme, String value) {
        new CallbackAdapter(0, s).l(load(true, 1, new d2.d0_2("urn:mpeg:dash:utc:" + scheme, value), 0), 50, 20);
        return last(s.m);
    }

    @Test
    public void dashUtcTiming() {
        var s = source();
        // The value parses to 1.5 s minus one minute of offset, i.e. -58500 ms. W ends 50 below
        // that, matching the 50 passed to l.
        assertArrayEquals(new Object[] {"B", true}, utc(s, "direct:2014", "1970-01-01T00:00:01.5+00:01"));
        assertEquals(-58550, s.W);
        // An unparseable direct value fails the load, and the http schemes start a timing request.
        // ntp ends with a "y" call, and an unknown scheme gives an IOException.
        assertTrue(utc(source(), "direct:2012", "soon")[1] instanceof k1.g0_2);
        assertTrue(utc(source(), "http-iso:2014", null)[2] instanceof u1.f);
        assertEquals(6, ((q6.b_2) utc(source(), "http-xsdate:2012", null)[2]).kind);
        assertEquals("y", utc(source(), "ntp:2014", null)[0]);
        assertEquals("Unsupported UTC timing scheme", ((IOException) utc(source(), "gps", null)[1]).getMessage());
    }

    @Test
    public void credentialClearing() {
        List<Object> results = new ArrayList<>();
        var a = new CallbackAdapter(0, (ub.k_2) results::add);
        // A null result completes with unit. An exception becomes a failure whose error has "Clear
        // Failed" as its code.
        a.onResult(null);
        a.g(new j0.a_2("no store"));
        assertSame(cc.j_2.a, ((cc.f) results.get(0)).m);
        ub.d_2 error = (ub.d_2) ((a5.l_2) ((cc.f) results.get(1)).m).a;
        assertEquals("Clear Failed:no store", error.m + ":" + error.getMessage());
    }

    @Test
    public void taskCompletion() {
        a2.d_2 state = new a2.d_2();
        List<Object> reports = new ArrayList<>();
        state.o = (item, code) -> reports.add(Arrays.asList(item, code));
        state.n = new b7.j_2();
        var a = new CallbackAdapter(0, new v7.g_2(state));
        state.m = true;
        // With no pending item the call only clears state.m. Once state.n.b is set, it is reported
        // with code 2441.
        a.c(null);
        assertFalse(state.m);
        state.n.b = new b7.h_2();
        a.c(null);
        assertEquals(Arrays.asList(Arrays.asList(state.n.b, 2441)), reports);
    }

    @Test
    public void audioSinkError() {
        List<Object> errors = new ArrayList<>();
        app.core.AudioEventListener listener = (app.core.AudioEventListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {app.core.AudioEventListener.class}, (p, m, args) -> errors.add(m.getName() + args[0]));
        Exception e = new Exception();
        new CallbackAdapter(0, new app.core.AudioRenderer(new n2.d0_2(null, listener))).onAudioSinkError(e);
        new CallbackAdapter(0, new app.core.AudioRenderer(new n2.d0_2(new Handler(Looper.getMainLooper()), listener))).onAudioSinkError(e);
        // With no handler nothing is reported. With the main-looper handler the call is posted, so
        // it appears only after idling.
        assertTrue(errors.isEmpty());
        idle(0);
        assertEquals(Arrays.asList("onAudioSinkError" + e), errors);
    }

    @Test
    public void trackEntriesAndDrm() {
        var a = new CallbackAdapter(0);
        p2.k_2 first = new p2.k_2(new long[] {4, 1});
        // Entries are keyed by their first long. A later entry with the same key is ignored, and
        // an empty array adds nothing.
        a.addIfAbsent(first);
        a.addIfAbsent(new p2.k_2(new long[] {4}));
        a.addIfAbsent(new p2.k_2(new long[0]));
        assertEquals(Collections.singletonMap(4L, first), a.value);
        a.value = new w1.c_2();
        a.onPrepared(null);
        a.onContinueLoadingRequested(null);
        assertSame(a.value, a.getHolder());
        assertNull(a.getSessionOrNull());
        assertEquals(new UUID(0, 0), a.getUuid());
        assertEquals(1, a.getType());
    }

    @Test
    public void flowMap() {
        List<Object> seen = new ArrayList<>();
        hc.c_2 done = new hc.c_2(null) { public Object l(Object r) { return r; } };
        Object stop = gc.a_2.COROUTINE_SUSPENDED;
        // The mapped flow emits 1 and then 2, stopping early if the first emit suspends.
        var a = new CallbackAdapter(0, (z8.j_2) (collector, c) -> collector.f(1, c) == stop ? stop : collector.f(2, c));
        assertSame(cc.j_2.a, a.j((v, c) -> seen.add(v), done));
        assertEquals(Arrays.asList(1, 2), seen);
        assertSame(stop, a.j((v, c) -> stop, done));
    }

    static class PlayServices extends Binder {
        final List<Object> got = new ArrayList<>();
        String token;

        /**
         * Fake Play services binder. It logs the code, checks the interface token and reads the
         * arguments in the order the client writes them; code 1 has its own layout.
         */
        protected boolean onTransact(int code, Parcel d, Parcel reply, int flags) {
            got.add(code);
            d.enforceInterface(token);
            if (code == 1) Collections.addAll(got, d.readStrongBinder(), d.readInt(), d.readString(), d.readInt(), d.readInt(), d.readInt(), d.readInt(), d.readInt(), d.readInt(), d.readInt());
            else Collections.addAll(got, d.readInt(), d.readString(), d.readStrongBinder(), d.readString());
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void credentialServiceCalls() {
        var app = RuntimeEnvironment.getApplication();
        var gms = new PlayServices();
        // Binding to com.google.android.gms is routed to the fake binder. idle lets the connection
        // complete.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "S"), gms);
        IdentityCredentialClient identity = new IdentityCredentialClient(app, Looper.getMainLooper(), 0, null, null, null, 0);
        v7.h_2 client = new v7.h_2(app);
        idle(0);
        c8.j_2 task = new c8.j_2();
        // The token must match what this client writes, or enforceInterface throws.
        gms.token = identity.j();
        new CallbackAdapter(0, new GetCredentialRequest("o")).accept(identity, task);
        assertSame(task, ((IdentityCredentialCallbacksStub) gms.got.get(1)).callback);
        assertEquals(Arrays.asList(1, gms.got.get(1), 1, "o", 1, 1, -1, -1, 0, 1, 0), gms.got);
        gms.got.clear();
        gms.token = client.j();
        // Adapter type 5 sends transaction 63 with the request string and a callback binder.
        new CallbackAdapter(5, new y7.c_2("req")).accept(client, task);
        assertSame(task, ((v7.d_2) gms.got.get(3)).m);
        assertEquals(Arrays.asList(63, 1, "req", gms.got.get(3), null), gms.got);
    }
}
