package n5;

import java.io.File;

/** Rule task: name a, rule URL c, version d; e and f get the model and rule file, then g runs. */
public final class c_2 {
    public final String a;
    public final String c;
    public final String d;
    public final Runnable g;
    /**
     * e and f start null; only a, c, d and g are fixed at construction.
     */
    public b_2 e;
    public File f;

    public c_2(String a, String c, String d, Runnable g) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.g = g;
    }
}
