package p1;

import java.io.IOException;

/** A data source failure with its reason code (2008: read position out of range). */
public class i_2 extends IOException {
    public final int m;

    public i_2(int m) {
        // Only m is set; the exception has no message or cause.
        this.m = m;
    }
}
