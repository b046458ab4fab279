package v9;

/** Multi-role holder: a basic message channel (messenger, name, codec, task queue) or a 4-part owner. */
public class u_2 {
    public final int m;
    public Object n, o, p, q;

    public u_2(Object n, Object o, Object p, Object q, int m) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    public u_2(db.b_2 messenger, String name, Object codec, Object taskQueue) {
        this(messenger, name, codec, taskQueue, 0);
    }
}
