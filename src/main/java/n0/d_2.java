package n0;

import java.util.concurrent.Executor;

/** Success listener that hands the task's result to the callback on the executor. */
public final class d_2 implements nc.l_2 {
    public final Executor a;
    public final p0.a_2 b;

    public d_2(Executor a, p0.a_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object a(Object result) {
        // The delivery thread is the executor's choice; the return value is always the same
        // constant.
        a.execute(() -> b.a(result));
        return cc.j_2.a;
    }
}
