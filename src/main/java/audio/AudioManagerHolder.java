package audio;

import android.content.Context;
import android.media.AudioManager;

import app.capi.TaskRunnable;
import util.AudioSetup;

public final class AudioManagerHolder {
    public static AudioManager audioManager;

    /** The manager is fetched once on a background thread (TaskRunnable case 20), and the caller waits for it. */
    public static synchronized AudioManager get(Context context) {
        // Synchronized, so callers wait on one fetch at a time. If the thread leaves audioManager
        // null, the next call starts another fetch.
        if (audioManager == null) {
            AudioSetup setup = new AudioSetup();
            // Hands the thread the application context rather than the caller's.
            new Thread(new TaskRunnable(20, context.getApplicationContext(), setup)).start();
            setup.block();
        }
        return audioManager;
    }
}
