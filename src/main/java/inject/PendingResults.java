package inject;

import java.util.ArrayList;
import java.util.List;

/** Futures wait in pending until results exist; later ones are read at once. */
public final class PendingResults {
    public final List pending = new ArrayList<>();
    public List results;
}
