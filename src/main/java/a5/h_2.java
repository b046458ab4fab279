package a5;

/** Result helpers of the Flutter calls. */
public final class h_2 {
    /** Completes the callback with the error as a failed result. */
    public static void e(ub.k_2 callback, Throwable error) {
        // The error is wrapped in l_2, so l_2.r rethrows it when the result is checked.
        callback.a(new cc.f(new l_2(error)));
    }
}
