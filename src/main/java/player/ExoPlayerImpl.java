package player;

import android.content.Context;
import support.StateHolder;

public final class ExoPlayerImpl {
    public final Context context;
    /** The audio session id, kept on the handler's thread. */
    public final StateHolder audioState;

    public ExoPlayerImpl(Context context, StateHolder audioState) {
        this.context = context;
        // Held as given, so others sharing this StateHolder see the same session id.
        this.audioState = audioState;
    }
}
