package streams;

import java.io.Closeable;

public final class Closeables {
    /** Closes after a failure, keeping a close failure as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            // cause must not be null; the close failure is attached to it, not thrown.
            cause.addSuppressed(e);
        }
    }
}
