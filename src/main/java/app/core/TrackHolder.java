package app.core;

import android.media.AudioTrack;

/** Holds the output's audio track. */
public final class TrackHolder {
    public final AudioTrack audioTrack;

    public TrackHolder(AudioTrack audioTrack) {
        // The track reference is final, so a new track needs a new holder.
        this.audioTrack = audioTrack;
    }
}
