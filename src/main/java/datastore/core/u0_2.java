package datastore.core;

// Initial state: nothing read yet.
public final class u0_2 extends t0 {
    /**
     * One shared instance behind a private constructor. Version -1 sits before the counter's first
     * value, 0.
     */
    public static final u0_2 b = new u0_2();

    private u0_2() {
        super(-1);
    }
}
