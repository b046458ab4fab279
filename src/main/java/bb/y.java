package bb;

import java.util.ArrayList;

/** Receives values (a) and handled flags (c), in order, in m. */
public final class y {
    /**
     * Values and flags share one list, in call order: an int is boxed to Integer and a flag to
     * Boolean.
     */
    public final ArrayList<Object> m = new ArrayList<>();

    public void a(int value) {
        m.add(value);
    }

    public void c(boolean handled) {
        m.add(handled);
    }
}
