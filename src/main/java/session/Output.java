package session;

import android.util.SparseArray;

/** The output of the sessions: its sink keeps each session's track by session id. */
public final class Output {
    public final Sink sink = new Sink();

    public static final class Sink {
        /**
         * SparseArray keys tracks by int session id without boxing, one track per id.
         */
        public final SparseArray<Track> outputs = new SparseArray<>();
    }
}
