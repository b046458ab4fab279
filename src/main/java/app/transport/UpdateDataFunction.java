/*
 * Handles one argument in one of two ways, chosen by state: state 0 handles an activity result,
 * and any other state records a failure, passes the cause to a channel, and then drains every
 * pending element from that channel and cancels it. The two Object fields hold different types in
 * each state, so the constructor arguments must match the state.
 */
package app.transport;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import datastore.core.m0_2;

import wc.d1_2;
import wc.t0;

public final class UpdateDataFunction extends oc.i_2 implements nc.l_2 {
    /**
     * 0 selects the result handler; any other value selects the failure handler.
     */
    public final int state;
    /**
     * ResultHost for state 0, h5.b_2 otherwise.
     */
    public final Object handled;
    /**
     * d1.d0_2 for state 0, and a v9.u_2 whose p is the channel otherwise.
     */
    public final Object argr;

    public UpdateDataFunction(int state, Object handled, Object argr) {
        super(1);
        this.state = state;
        this.handled = handled;
        this.argr = argr;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.state) {
            case 0:
                {
                    g.a_2 action = (g.a_2) obj;
                    int resultCode = action.m;
                    // A result code of -1 forwards the code and action.n to the host; any other
                    // code calls finish on the argr object.
                    if (resultCode == -1) {
                        ((ResultHost) this.handled).O().i(k.g_2.h(1), resultCode, action.n);
                    } else {
                        ((d1.d0_2) this.argr).finish();
                    }
                    return cc.j_2.a;
                }
            default:
                {
                    Throwable cause = (Throwable) obj;
                    ((h5.b_2) this.handled).a(cause);
                    // The cause goes to channel.f before draining, so the channel state read below
                    // reflects it.
                    yc.c_2 channel = (yc.c_2) ((v9.u_2) this.argr).p;
                    channel.f(cause, false);
                    cc.j_2 drained;
                    cc.j_2 unit;
                    // Take every pending element out of the closed channel and cancel it
                    do {
                        AtomicLongFieldUpdater receivers = yc.c_2.o;
                        long receiveIndex = receivers.get(channel);
                        AtomicLongFieldUpdater senders = yc.c_2.n;
                        long sendState = senders.get(channel);
                        Object element;
                        poll: {
                            if (channel.r(sendState, true)) {
                                Throwable closeCause = channel.m();
                                element = new yc.h_2(closeCause);
                            } else {
                                yc.i_2 failure = yc.j_2.a;
                                // The low 60 bits of the send state hold the send count; a receive
                                // index below it means elements may be waiting.
                                if (receiveIndex < (sendState & 0xfffffffffffffffL)) {
                                    a4.f waiter = yc.e_2.k;
                                    yc.k_2 segment = (yc.k_2) yc.c_2.s.get(channel);
                                    while (true) {
                                        if (channel.r(senders.get(channel), true)) {
                                            Throwable closeCause = channel.m();
                                            element = new yc.h_2(closeCause);
                                            break poll;
                                        }
                                        // Claims the next index atomically, so concurrent
                                        // receivers never take the same slot.
                                        long index = receivers.getAndIncrement(channel);
                                        long segmentSize = yc.e_2.b;
                                        // With a segment size of 32, index 70 falls in segment 2
                                        // at slot 6.
                                        long segmentId = index / segmentSize;
                                        int slot = (int) (index % segmentSize);
                                        if (segment.c != segmentId) {
                                            yc.k_2 found = channel.l(segmentId, segment);
                                            // When no segment is found, the loop retries with a
                                            // newly claimed index.
                                            if (found == null) {
                                                continue;
                                            }
                                            segment = found;
                                        }
                                        element = channel.A(segment, slot, index, waiter);
                                        // On marker m the waiter is registered at the slot if it
                                        // is a d1_2, C(index) and segment.h() run, and the loop
                                        // exits so that the failure marker becomes the result.
                                        if (element == yc.e_2.m) {
                                            d1_2 handle;
                                            if ((Object) waiter instanceof d1_2) {
                                                handle = (d1_2) (Object) waiter;
                                            } else {
                                                handle = null;
                                            }
                                            if (handle != null) {
                                                handle.a(segment, slot);
                                            }
                                            channel.C(index);
                                            segment.h();
                                            break;
                                        }
                                        // Marker o skips the slot, tidying the segment first when
                                        // the index is below p().
                                        if (element == yc.e_2.o) {
                                            if (index < channel.p()) {
                                                segment.a();
                                            }
                                            continue;
                                        }
                                        // Any value other than the three markers is a real
                                        // element.
                                        if (element != yc.e_2.n) {
                                            segment.a();
                                            break poll;
                                        }
                                        y1.a_2.f("unexpected");
                                        element = null;
                                        break poll;
                                    }
                                }
                                // Reached when nothing is pending or after the marker-m exit
                                // above; the pass then counts as empty.
                                element = failure;
                            }
                        }
                        boolean failed = element instanceof yc.i_2;
                        drained = null;
                        if (failed) {
                            element = null;
                        }
                        unit = cc.j_2.a;
                        if (element != null) {
                            // The pending update's completion is failed with the recorded cause,
                            // or with a new CancellationException when the cause is null.
                            t0 completion = ((m0_2) element).b;
                            Throwable error = cause == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : cause;
                            completion.F(new wc.m_2(error, false));
                            // A non-null value here makes the loop try to take another element.
                            drained = unit;
                        }
                    } while (drained != null);
                    return unit;
                }
        }
    }
}
