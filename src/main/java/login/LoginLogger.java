package login;

import app.bridge.MultiplexedHandler;

/** Logs login events through an app-events logger (MultiplexedHandler kind 3). */
public class LoginLogger {
    public final MultiplexedHandler logger;

    public LoginLogger(MultiplexedHandler logger) {
        this.logger = logger;
    }
}
