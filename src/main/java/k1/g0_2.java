package k1;

import java.io.IOException;

/** Content that could not be parsed. */
public class g0_2 extends IOException {
    public g0_2(String message) {
        super(message);
    }
}
