package session;

import java.util.ArrayList;
import java.util.List;

/** Walks the tracks of an output; refresh reloads them in session-id order. */
public final class Cursor {
    public final Output output;
    public boolean ready;
    public List<Track> tracks = new ArrayList<>();

    public Cursor(Output output) {
        this.output = output;
    }

    /**
     * Builds a new list and then swaps it in, so a reader holding the old list never sees it
     * change.
     */
    public void refresh() {
        List<Track> tracks = new ArrayList<>();
        // SparseArray keeps its keys sorted, so index order is ascending session-id order.
        for (int i = 0; i < this.output.sink.outputs.size(); i++) {
            tracks.add(this.output.sink.outputs.valueAt(i));
        }
        this.tracks = tracks;
    }
}
