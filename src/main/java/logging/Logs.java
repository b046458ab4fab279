package logging;

import java.util.logging.Logger;

/** Warnings of the key code. */
public final class Logs {
    private static final Logger LOGGER = Logger.getLogger("crypto");

    public static void warn(String message) {
        LOGGER.warning(message);
    }

    public static void warnWith(Object value, String message) {
        // The value is appended after the message with no separator.
        LOGGER.warning(message + value);
    }
}
