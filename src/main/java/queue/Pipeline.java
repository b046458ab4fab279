package queue;

import java.util.List;

import media.Config;
import media.Listener;
import mediasource.Chunk;

/** The chunks queued for playback, its first and last, and a head chunk spanning them. */
public final class Pipeline {
    public Object items;
    public Object first;
    public Object last;
    public Object head;
    public Object listener;
    public int duration;

    /** The head spans the items from the first chunk's start to the last item's end. */
    public static Chunk create(Config config, List items, Chunk first, Listener listener) {
        // With no first chunk, the span starts at 0.
        long start = first == null ? 0 : first.startUs;
        // With no items, the span is empty and ends where it starts. Example: a first chunk
        // starting at 1000 us and a last item ending at 5000 us give 1000 to 5000.
        long end = items.isEmpty() ? start : ((Chunk) items.get(items.size() - 1)).endUs;
        return new Chunk(start, end);
    }

    public void configure(int duration) {
        this.duration = duration;
    }
}
