package app.transport;

import android.os.Bundle;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.bridge.MultiplexedHandler;
import login.LoginLogger;

/** Logs the steps of a login through its app-events logger. */
public final class LoginEventLogger extends LoginLogger {
    /**
     * Static: one single-thread scheduler shared by every instance.
     */
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public LoginEventLogger(MultiplexedHandler logger) {
        super(logger);
    }

    public void cancel(String loginBehavior) {
        // The bundle already holds the timestamp and logger id, so the result is its third key.
        Bundle parameters = BundleFactory.newBundle(loginBehavior);
        parameters.putString("2_result", "cancel");
        this.logger.logEvent("fb_mobile_login_status_complete", parameters);
    }
}
