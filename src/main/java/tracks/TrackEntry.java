package tracks;

import java.util.List;

/** One track entry and its items. */
public final class TrackEntry {
    public final List<Object> items;

    public TrackEntry(List<Object> items) {
        // Keeps the caller's list, so later changes to that list show here.
        this.items = items;
    }
}
