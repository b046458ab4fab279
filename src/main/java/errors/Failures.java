package errors;

public final class Failures {
    public static void unreachable() {
        // The return type is void, so callers still need their own return or throw after this
        // call.
        throw new IllegalStateException("unreachable");
    }
}
