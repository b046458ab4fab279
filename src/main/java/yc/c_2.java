package yc;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Unlimited channel kept in segments of e_2.b cells. Senders and receivers each claim cells by
 * index; n counts sends in its low 60 bits with the close status above, o counts receives.
 */
public final class c_2 {
    public static final AtomicLongFieldUpdater n = AtomicLongFieldUpdater.newUpdater(c_2.class, "senders");
    public static final AtomicLongFieldUpdater o = AtomicLongFieldUpdater.newUpdater(c_2.class, "receivers");
    public static final AtomicReferenceFieldUpdater s = AtomicReferenceFieldUpdater.newUpdater(c_2.class, k_2.class, "receiveSegment");
    private static final AtomicReferenceFieldUpdater CAUSE = AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "cause");
    /**
     * The low 60 bits of n count the send indices claimed so far.
     */
    private static final long COUNT = 0xfffffffffffffffL;
    /**
     * The status bits sit above the count, so state >= CLOSED tests closure in one compare;
     * CANCELLED is the larger status.
     */
    private static final long CLOSED = 1L << 60;
    private static final long CANCELLED = 2L << 60;
    /**
     * Cell markers: BROKEN means no element may land in the cell, and TAKEN means its element was
     * received.
     */
    private static final Object BROKEN = new Object();
    private static final Object TAKEN = new Object();
    /**
     * Means no close yet; m() returns null while cause still holds it.
     */
    private static final Object OPEN = new Object();
    volatile long senders;
    volatile long receivers;
    volatile k_2 receiveSegment;
    private volatile k_2 sendSegment;
    volatile Object cause = OPEN;

    public c_2() {
        // Both cursors start on segment 0.
        receiveSegment = sendSegment = new k_2(0);
    }

    /** Adds an element; false once the channel is closed. */
    public boolean t(Object element) {
        while (true) {
            k_2 from = sendSegment;
            long state = n.get(this);
            // Any status bit means closed; the count alone would need 2^60 sends to reach CLOSED.
            if (state >= CLOSED) {
                return false;
            }
            // A successful CAS claims index state; losing the race retries with a fresh read.
            if (!n.compareAndSet(this, state, state + 1)) {
                continue;
            }
            // The segment id is index / e_2.b and the slot is index % e_2.b.
            k_2 segment = find(from, state / e_2.b);
            // Only moves the send cursor forward.
            if (sendSegment.c < segment.c) {
                sendSegment = segment;
            }
            // A receiver that gave up this cell broke it: take the next index.
            if (segment.cells.compareAndSet((int) (state % e_2.b), null, element)) {
                return true;
            }
        }
    }

    /** Closes the channel (cancelling also ends receiving); true if this call closed it. */
    public boolean f(Throwable cause, boolean cancel) {
        // Only the first close records its cause; later calls still update the status bits.
        boolean first = CAUSE.compareAndSet(this, OPEN, cause);
        long state;
        do {
            state = n.get(this);
        } while (!n.compareAndSet(this, state, (state & COUNT) | Math.max(state & ~COUNT, cancel ? CANCELLED : CLOSED)));
        // True only for the call that stored the cause, even when a later call changed the status.
        return first;
    }

    public Throwable m() {
        Object c = cause;
        return c == OPEN ? null : (Throwable) c;
    }

    /** Is the channel closed (for receive: and every sent element claimed)? */
    public boolean r(long state, boolean forReceive) {
        if (state < CLOSED) {
            return false;
        }
        // Cancel ends receiving at once; after a plain close, CLOSED|5 with 3 receives claimed is
        // not yet closed for receive.
        return !forReceive || state >= CANCELLED || o.get(this) >= (state & COUNT);
    }

    public long p() {
        // Masks off the status, so a closed channel still reports its send count.
        return n.get(this) & COUNT;
    }

    /** The segment with that id, found from start; null if it is dead. */
    public k_2 l(long id, k_2 start) {
        k_2 segment = find(start, id);
        k_2 current = receiveSegment;
        // Moves the receive cursor forward only; a failed CAS is left as it is.
        if (current.c < segment.c) {
            s.compareAndSet(this, current, segment);
        }
        // A removed segment yields null.
        return segment.removed() ? null : segment;
    }

    /** Takes the element of a cell; with no send there yet, installs the waiter (m) or reports n. */
    public Object A(k_2 segment, int slot, long index, Object waiter) {
        while (true) {
            Object state = segment.cells.get(slot);
            if (state == null) {
                // No send has claimed this index yet.
                if (index >= p()) {
                    // With no waiter, the caller gets e_2.n and the cell stays empty.
                    if (waiter == null) {
                        return e_2.n;
                    }
                    // The CAS fails if a sender wrote meanwhile; the loop then rereads the cell.
                    if (segment.cells.compareAndSet(slot, null, waiter)) {
                        return e_2.m;
                    }
                } else if (segment.cells.compareAndSet(slot, null, BROKEN)) {
                    return e_2.o;
                }
            } else if (state == BROKEN || state == TAKEN || state == e_2.k) {
                return e_2.o;
            } else if (segment.cells.compareAndSet(slot, state, TAKEN)) {
                return state;
            }
        }
    }

    /** The receiver of that index stops waiting: its cell is broken so no send lands there. */
    public void C(long index) {
        k_2 segment = find(receiveSegment, index / e_2.b);
        // If the cursor is already past that segment, the ids differ and nothing changes.
        if (segment.c == index / e_2.b) {
            // A later send to this slot fails its CAS and moves on to its next index.
            segment.cells.set((int) (index % e_2.b), BROKEN);
        }
    }

    private static k_2 find(k_2 from, long id) {
        k_2 segment = from;
        // Walks next links forward only; a start already past id is returned unchanged.
        while (segment.c < id) {
            segment = segment.next();
        }
        return segment;
    }
}
