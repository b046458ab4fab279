package datastore.core;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowCollectorCoroutineTest {
    public static final class Root implements fc.e_2 {
        public Object result;
        public Object g() { return this; }
        public void e(Object r) { result = r; }
    }

    public static final class Storage implements k0_2 {
        public Object data;
        public Object answer = cc.j_2.a;
        public fc.e_2 writer;
        public int reads;
        public Object a() { reads++; return data; }
        public Object b(Object d, fc.e_2 c) { data = d; writer = c; return answer; }
    }

    private final Storage storage = new Storage();
    private final b0_2 store = new b0_2(storage);
    private final oc.n_2 version = new oc.n_2();
    private final Root root = new Root();

    private Object write(Object data, boolean updateCache) {
        return new FlowCollectorCoroutine(version, store, data, updateCache, null).h(storage, root);
    }

    @Test
    public void writeBumpsVersionAndCaches() {
        assertSame(cc.j_2.a, write("new", true));
        c_2 cached = (c_2) store.t.d();
        assertEquals(List.of("new", 1, 1, "new".hashCode(), "new"), List.of(storage.data, version.m, cached.a, cached.c, cached.b));
        write(null, true);
        write("x", false);
        assertEquals(List.of(3, 2, 0), List.of(version.m, store.t.d().a, ((c_2) store.t.d()).c));
    }

    @Test
    public void suspendedWriteResumes() {
        storage.answer = gc.a_2.COROUTINE_SUSPENDED;
        assertSame(storage.answer, write("v", true));
        assertSame(u0_2.b, store.t.d());
        storage.writer.e(cc.j_2.a);
        assertSame(cc.j_2.a, root.result);
        assertEquals("v", ((c_2) store.t.d()).b);
        FlowCollectorCoroutine coroutine = (FlowCollectorCoroutine) storage.writer;
        coroutine.label = 3;
        assertEquals("call to 'resume' before 'invoke' with coroutine", assertThrows(IllegalStateException.class, () -> coroutine.l(null)).getMessage());
    }
}
