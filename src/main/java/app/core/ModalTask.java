/*
 * Runs one deferred action chosen by mode on the payload given at construction, and the payload's
 * type must match the mode or run fails with ClassCastException. Mode 0 sends a release event to
 * listeners, 1 flags a long underrun, and 2 saves a queue of strings to shared preferences. Mode 3
 * finishes a timed-out intent task, 4 and 5 trigger other callbacks, and any other mode performs a
 * deferred action.
 */
package app.core;

import android.content.SharedPreferences;
import android.util.Log;

public final class ModalTask
        implements Runnable
{
    public final int mode;
    public final Object payload;

    public ModalTask(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;}

    public final void run()
    {
        int mode = this.mode;
        Object  target  =   this.payload;
        switch (mode) {
            case 0:
                ((mediautil.ListenerRegistry) target).sendEvent(-1, new ModalDispatcher(1));
                return;
            case 1: {
                AudioOutput output = (AudioOutput) target;
                // 300000 microseconds is 300 ms. Reaching it sets the renderer flag and resets the
                // counter to 0, so the next measurement starts fresh.
                if (output.underrunTimeUs >= 300000)
                {
                    AudioRenderer renderer = (AudioRenderer)output.listener.value;
                    renderer.longUnderrun = true;
                    output.underrunTimeUs = 0L;
                }return;
            }

            case 2: {
                prefs.PrefsQueue prefsQueue = (prefs.PrefsQueue) target;
                // A separator follows every entry, including the last, so entries a and b with ","
                // are saved as "a,b,". Holding the entries lock keeps the list from changing while
                // it is joined.
                synchronized (prefsQueue.entries) {
                    SharedPreferences.Editor editor = prefsQueue.preferences.edit();
                    String key = prefsQueue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : prefsQueue.entries) {
                        builder.append(entry);
                        builder.append(prefsQueue.separator);
                    }
                    editor.putString(key, builder.toString()).apply();
                    return;
                }
            }

            case 3: {
                support.IntentTask task = (support.IntentTask) target;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
                // Logs the action first, then finishes the completion with null.
                task.completion.finish(null);
                return;
            }
            case 4:
                ((tasks.PendingTask) target).execute();
                return;

            case 5:
                ((location.geolocator.LocationCallbackHandler) target).h(new c8.i_2());
                return;

            default:
                ((sdk.DeferredAction) target).perform();
                return;
        }
    }
}
