package location.geolocator;

import android.content.Intent;

/** Hears the result of an intent that was started for one. */
public interface IntentListener {
    /**
     * intent carries the returned data, and resultCode is the returned result code.
     */
    void onIntentResult(Intent intent, int resultCode);
}
