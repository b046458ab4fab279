package datastore.core;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowCollectorCoroutineTest {
    /**
     * Outermost continuation. It records the final result, so a test can see when a suspended
     * chain has completed.
     */
    public static final class Root implements fc.e_2 {
        public Object result;
        public Object g() { return this; }
        public void e(Object r) { result = r; }
    }

    /**
     * Storage fake. Reads are counted. Writes keep the continuation and return answer, which may
     * be COROUTINE_SUSPENDED.
     */
    public static final class Storage implements k0_2 {
        public Object answer = cc.j_2.a;
        public fc.e_2 writer;
        public int reads;
        public Object a() { return ++reads; }
        public Object b(Object d, fc.e_2 c) { writer = c; return answer; }
    }

    private final Storage storage = new Storage();
    private final b0_2 store = new b0_2(storage);
    private final oc.n_2 version = new oc.n_2();
    private final Root root = new Root();

    private Object write(k0_2 scope, Object data, boolean updateCache) {
        return new FlowCollectorCoroutine(version, store, data, updateCache, null).h(scope, root);
    }

    @Test
    public void writeBumpsVersionAndCaches() throws Exception {
        var file = new FileStorage(org.robolectric.RuntimeEnvironment.getApplication().getFileStreamPath("d"));
        assertSame(cc.j_2.a, write(file, "new", true));
        c_2 cached = (c_2) store.t.d();
        // After the first write the version is 1, and the cache holds version 1, the data's
        // hashCode and the data itself.
        assertEquals(List.of("new", 1, 1, "new".hashCode(), "new"), List.of(file.a(), version.m, cached.a, cached.c, cached.b));
        write(file, null, true);
        write(file, "x", false);
        // Null data still bumps the version. With updateCache false the cache keeps the null
        // write's entry: version 2, hash 0.
        assertEquals(List.of(3, 2, 0), List.of(version.m, store.t.d().a, ((c_2) store.t.d()).c));
    }

    @Test
    public void suspendedWriteResumes() {
        storage.answer = gc.a_2.COROUTINE_SUSPENDED;
        assertSame(storage.answer, write(storage, "v", true));
        // While the write is suspended, the cache holds the u0_2.b state until the write is
        // resumed.
        assertSame(u0_2.b, store.t.d());
        storage.writer.e(cc.j_2.a);
        assertSame(cc.j_2.a, root.result);
        assertEquals("v", ((c_2) store.t.d()).b);
        FlowCollectorCoroutine coroutine = (FlowCollectorCoroutine) storage.writer;
        // Label 3 is not a state of this coroutine, so resuming it must throw.
        coroutine.label = 3;
        assertEquals("call to 'resume' before 'invoke' with coroutine", assertThrows(IllegalStateException.class, () -> coroutine.l(null)).getMessage());
    }
}
