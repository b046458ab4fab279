package app.transport;

import android.os.Bundle;

/** The parameters of a login event. */
public final class BundleFactory {
    public static Bundle newBundle(String authLoggerId) {
        Bundle parameters = new Bundle();
        // Keys carry a number prefix; the timestamp is wall-clock milliseconds taken when the
        // bundle is made.
        parameters.putLong("1_timestamp_ms", System.currentTimeMillis());
        parameters.putString("0_auth_logger_id", authLoggerId);
        return parameters;
    }
}
