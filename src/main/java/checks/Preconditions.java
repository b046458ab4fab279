package checks;

public final class Preconditions {
    /**
     * The message comes before the condition.
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
