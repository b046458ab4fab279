package a5;

// Failed result of a continuation step.
public final class l_2 {
    public final Throwable a;

    public l_2(Throwable a) {
        this.a = a;
    }

    /**
     * Rethrows the wrapped error; any other result passes without effect.
     */
    public static void r(Object result) throws Throwable {
        if (result instanceof l_2) {
            throw ((l_2) result).a;
        }
    }
}
