package location.geolocator;

import static org.junit.Assert.*;

import android.location.Location;
import datastore.core.*;
import datastore.core.FlowCollectorCoroutineTest.Root;
import java.security.*;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationCallbackHandlerTest implements x1.MediaPeriodCallback {
    private final List<Object> got = new ArrayList<>();
    public void f(h2.g1_2 loader) { got.add("load"); }
    public void g(x1.k_2 period) { got.add(period); }

    @Test
    public void dialogUris() {
        var query = new android.os.Bundle();
        query.putString("q", "1");
        assertEquals("https://fb.gg/dialog/join_tournament", new LocationCallbackHandler("join_tournament", null).target.toString());
        // Share dialogs go to the mobile host under the z4.r_2.d() path segment with the bundle as
        // the query. Other actions use the short host with no query.
        assertEquals("https://m.facebook.com/" + z4.r_2.d() + "/dialog/share?q=1", new LocationCallbackHandler("share", query).target.toString());
    }

    /**
     * Every client hook appends to got. h stays null when not listening.
     */
    private void deliver(u4.LocationOptions options, boolean listening, Location... locations) {
        var client = new u4.FusedLocationClient();
        client.b = "cb";
        client.c = got::add;
        client.g = got::add;
        client.d = l -> got.add(l.getExtras().getBoolean("geolocator_use_mslAltitude"));
        client.h = listening ? got::add : null;
        new LocationCallbackHandler(new com.google.android.gms.location.LocationResult(List.of(locations))).c(new u4.c_2(options, client));
    }

    @Test
    public void locationResults() {
        Location last = new Location("gps"), net = new Location("net");
        deliver(new u4.LocationOptions(true), true, net, last);
        deliver(null, true, net);
        deliver(null, false, net);
        deliver(null, true);
        // Expected: with options, the altitude flag true and then the last location. Without
        // options, false and then the newest location. A non-listening client logs nothing. An
        // empty result logs "cb" and 2.
        assertEquals(List.of(true, last, false, net, "cb", 2), got);
    }

    @Test
    public void lastPreparedMerges() {
        x1.r_2 first = new x1.r_2(), second = new x1.r_2();
        var merging = new x1.k_2(this, first, second);
        var period = new LocationCallbackHandler((Object) merging);
        k1.s0_2 a = new k1.s0_2(1), b = new k1.s0_2(2);
        first.U = new h2.m1_2(new k1.s0_2[] {a});
        // Both children must report their tracks before the merged period is announced, and the
        // tracks are merged in child order.
        period.l();
        second.U = new h2.m1_2(new k1.s0_2[] {b});
        period.l();
        period.f(first);
        assertEquals(List.of(a, b), List.of(merging.E.a(0), merging.E.a(1)));
        assertEquals(List.of(merging, "load"), got);
    }

    @Test
    public void cacheKeepsNewest() {
        var cache = new LocationCallbackHandler(6);
        var second = new c_2(0, 2, "b");
        cache.o(second);
        // An older version never replaces a newer one. A failure state, even at version 9, is
        // replaced by the data entry again.
        cache.o(new c_2(0, 1, "a"));
        assertSame(second, cache.d());
        cache.o(new n0_2(new Exception(), 9));
        cache.o(second);
        assertSame(second, cache.d());
    }

    @Test
    public void cipherProviderOrder() throws Exception {
        // Both fake providers offer AES. The handler must prefer GmsCore_OpenSSL, and DES falls
        // back to the default provider lookup.
        for (String n : new String[] {"AndroidOpenSSL", "GmsCore_OpenSSL"}) Security.addProvider(new Provider(n, "1", "") {{ put("Cipher.AES", "org.conscrypt.OpenSSLEvpCipherAES$AES$ECB$PKCS5Padding"); }});
        var h = new LocationCallbackHandler(new z8.CipherWrapper());
        Cipher aes = (Cipher) h.k("AES"), des = (Cipher) h.k("DES");
        // Providers are JVM-wide, so they are removed again before the asserts.
        Security.removeProvider("AndroidOpenSSL");
        Security.removeProvider("GmsCore_OpenSSL");
        assertEquals("GmsCore_OpenSSL", aes.getProvider().getName());
        assertSame(Cipher.getInstance("DES").getProvider(), des.getProvider());
    }

    /**
     * Flow body that emits "a". When answer is a Root it emits again with that foreign
     * continuation; otherwise it returns answer.
     */
    static final class Block extends hc.h_2 implements nc.p_2 {
        zc.e_2 out;
        fc.e_2 continuation;
        Object answer = cc.j_2.a;
        Block(fc.e_2 root) { super(2, root); }
        public Object l(Object result) { return result; }
        public Object h(Object collector, Object k) {
            (out = (zc.e_2) collector).f("a", continuation = (fc.e_2) k);
            return answer instanceof Root ? out.f("x", (Root) answer) : answer;
        }
    }

    @Test
    public void blockGetsReleasedSafeCollector() {
        var root = new Root();
        var block = new Block(root);
        var flow = new LocationCallbackHandler(block);
        zc.e_2 collector = (v, c) -> got.add(v) ? cc.j_2.a : null;
        // Once the block has finished, the collector it was handed must reject any further emit.
        Runnable released = () -> assertThrows(IllegalStateException.class, () -> block.out.f("late", block));
        assertSame(cc.j_2.a, flow.j(collector, block));
        released.run();
        block.answer = gc.a_2.COROUTINE_SUSPENDED;
        assertSame(block.answer, flow.j(collector, block));
        block.continuation.e(cc.j_2.a);
        assertSame(cc.j_2.a, root.result);
        released.run();
        block.answer = new Root();
        // An emit with a continuation other than the one the block received is rejected.
        assertThrows(IllegalStateException.class, () -> flow.j(collector, block));
        released.run();
        assertEquals(List.of("a", "a", "a"), got);
    }

    @Test
    public void restAsWritten() {
        sdk.SdkContext.context = org.robolectric.RuntimeEnvironment.getApplication();
        assertSame(z4.r_2.a().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0), new LocationCallbackHandler(11).target);
        var latch = new CountDownLatch(1);
        new LocationCallbackHandler(latch).h(new c8.i_2());
        var uri = new v1.j_2();
        var index = new LocationCallbackHandler(uri);
        assertEquals(List.of(0L, uri, true, 7L, 1L, 1L, -9223372036854775807L, 0L),
                List.of(latch.getCount(), index.n(5), index.q(), index.e(3, 7), index.x(9), index.A(1, 2), index.m(1, 2), index.a(4) + index.b(1, 2) + index.i(1, 2) + index.u()));
        sdk.SdkContext.context = null;
    }
}
