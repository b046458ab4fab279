package log;

public final class Logger2 {
    public static void fail(String message) {
        // Always throws, so a call never returns normally.
        throw new IllegalStateException(message);
    }
}
