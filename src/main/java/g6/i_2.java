package g6;

import java.util.List;

/** Batched log request; a are its log requests. */
public final class i_2 {
    public final List a;

    public i_2(List a) {
        this.a = a;
    }
}
