package rtsp;

import collect.ImmutableList;

public interface PlaybackListener {
    /**
     * The position is in microseconds and comes with the parsed RTP-Info entries.
     */
    void onPlaybackStarted(long startPositionUs, ImmutableList rtpInfos);

    void onPlaybackPaused();
}
