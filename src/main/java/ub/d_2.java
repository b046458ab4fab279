package ub;

/** An error answered to Flutter: its code and message. */
public class d_2 extends RuntimeException {
    public final String m;

    public d_2(String m, String message) {
        // The code is kept apart from the exception message.
        super(message);
        this.m = m;
    }
}
