package s1;

/** Null check of provided values. */
public final class c_2 {
    public static void f(String message) {
        throw new NullPointerException(message);
    }
}
