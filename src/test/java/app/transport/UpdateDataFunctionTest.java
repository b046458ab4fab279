package app.transport;

import static org.junit.Assert.*;

import android.content.Intent;
import datastore.core.m0_2;
import java.util.*;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric so a real Activity can be built and its finishing state checked.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDataFunctionTest {
    final List<Object> got = new ArrayList<>();

    @Test
    public void okResultGoesToTheRegistryOtherCodesFinish() {
        ResultHost host = new ResultHost();
        host.a.put(k.g_2.h(1), (g.b_2) got::add);
        d1.d0_2 activity = Robolectric.buildActivity(d1.d0_2.class).create().get();
        TransportDispatcher callback = new TransportDispatcher(0, new UpdateDataFunction(0, host, activity));
        Intent data = new Intent("x");
        // -1 is Activity.RESULT_OK. Only that code passes the result to the callback registered in
        // host.a, and the activity stays open.
        callback.g(new g.a_2(-1, data));
        assertSame(data, ((g.a_2) got.get(0)).n);
        assertFalse(activity.isFinishing());
        // Any other code, here 0 (RESULT_CANCELED), reaches no callback and finishes the activity
        // instead.
        callback.g(new g.a_2(0, data));
        assertEquals(1, got.size());
        assertTrue(activity.isFinishing());
    }

    List<wc.t0> cancel(Throwable error, int pending) {
        yc.c_2 channel = new yc.c_2();
        List<wc.t0> acks = new ArrayList<>();
        for (int i = 0; i < pending; i++) {
            acks.add(new wc.t0());
            channel.t(new m0_2(acks.get(i)));
        }
        // Cancelling must fail every update still queued on the channel and close it, so the next
        // send is refused.
        new UpdateDataFunction(1, (h5.b_2) got::add, new v9.u_2(null, null, channel, null, 0)).a(error);
        assertFalse(channel.t(new m0_2(new wc.t0())));
        return acks;
    }

    @Test
    public void scopeCancelFailsEveryPendingUpdate() {
        Exception boom = new Exception("boom");
        for (wc.t0 ack : cancel(boom, 3)) {
            assertSame(boom, ((wc.m_2) ack.a.get()).a);
        }
        assertEquals(List.of(boom), got);
        // A null cause is replaced by a CancellationException. Checking the last of 70 queued
        // updates shows the whole queue is drained.
        List<wc.t0> acks = cancel(null, 70);
        Throwable last = ((wc.m_2) acks.get(69).a.get()).a;
        assertTrue(last instanceof CancellationException);
        assertEquals("DataStore scope was cancelled before updateData could complete", last.getMessage());
    }
}
