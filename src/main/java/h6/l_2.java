package h6;

import java.util.concurrent.Executors;

/** Executor factory of the transport graph: a single worker thread. */
public final class l_2 implements bc.a_2 {
    public static final l_2 a = new l_2();

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
