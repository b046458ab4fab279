package lists;

import java.util.Collections;
import java.util.List;

public final class Checks {
    public static List listOf(Object item) {
        // Returns an immutable one-item list; it may hold null, and adding to it throws.
        return Collections.singletonList(item);
    }
}
