package k9;

import java.util.Map;
import java.util.function.BiConsumer;

/** JSON encoder config: object encoders a and value encoders b by class, fallback object encoder c, d skips null fields. */
public final class d_2 {
    public final Map a;
    public final Map b;
    public final BiConsumer c;
    public final boolean d;

    public d_2(Map a, Map b, BiConsumer c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
