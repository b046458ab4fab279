package datastore.core;

import java.util.concurrent.atomic.AtomicInteger;

// Single-process coordinator: b.m holds the shared version counter.
public final class Coordinator {
    public final oc.o_2 b = new oc.o_2();

    public Coordinator() {
        // The counter starts at 0, and b0_2.d reads it as the version of each state.
        b.m = new AtomicInteger();
    }
}
