package coroutine.wrapper;

import static org.junit.Assert.*;

import datastore.core.*;
import datastore.core.FlowCollectorCoroutineTest.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineDispatcherWrapperTest {
    private final Root root = new Root();
    private final List<Object> got = new ArrayList<>();
    private Object answer = cc.j_2.a;
    private fc.e_2 resumed;

    private Object emit(Object state) {
        // The collector records each value and keeps its continuation so the test can resume it
        // later. It returns whatever answer is currently set.
        return new CoroutineDispatcherWrapper(1, (zc.e_2) (v, c) -> got.add(v) && (resumed = c) != null ? answer : null).f(state, root);
    }

    @Test
    public void typeZeroConsumesOthersAbort() {
        assertSame(cc.j_2.a, new CoroutineDispatcherWrapper(0, (d0.a_2) got::add).f("v", root));
        assertEquals(List.of("v"), got);
        var slot = new oc.o_2();
        var first = new CoroutineDispatcherWrapper(3, slot);
        // Type 3 stores the value in the slot first, then aborts by throwing an exception that
        // carries the wrapper itself.
        assertSame(first, assertThrows(ad.a_2.class, () -> first.f("w", root)).a);
        assertEquals("w", slot.m);
    }

    @Test
    public void typeOneEmitsData() {
        assertSame(cc.j_2.a, emit(new c_2(1, 1, "d")));
        answer = gc.a_2.COROUTINE_SUSPENDED;
        assertSame(answer, emit(new c_2(1, 2, "e")));
        resumed.e(cc.j_2.a);
        assertSame(cc.j_2.a, root.result);
        assertEquals(List.of("d", "e"), got);
        var error = new RuntimeException();
        // A failure state rethrows its own exception. The other two states must never be emitted.
        assertSame(error, assertThrows(RuntimeException.class, () -> emit(new n0_2(error, 1))));
        assertThrows(IllegalStateException.class, () -> emit(new l0_2()));
        assertThrows(c4.c_2.class, () -> emit(new t0(0) {}));
    }

    @Test
    public void typeTwoReadsUnlessFinal() {
        var storage = new Storage();
        var store = new b0_2(storage);
        var reader = new CoroutineDispatcherWrapper(2, store);
        // Type 2 reads storage only while nothing final is cached. After a final state is set, the
        // second call adds no read.
        assertSame(cc.j_2.a, reader.f(null, root));
        assertEquals(1, ((c_2) store.t.d()).b);
        store.t.o(new l0_2());
        reader.f(null, root);
        assertEquals(1, storage.reads);
    }
}
