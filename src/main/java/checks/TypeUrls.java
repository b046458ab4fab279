package checks;

public final class TypeUrls {
    public static void reject(String typeUrl, String message) {
        // The message is joined straight to the type URL, so end it with its own separator.
        throw new IllegalArgumentException(message + typeUrl);
    }
}
