package clientutil;

/** Argument checks. */
public final class Checks {
    public static void verify(Object reference) {
        // Throws with the message "null reference" and returns normally otherwise.
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
