package ad;

// Stands for null inside a state flow.
public final class i_2 {
    /**
     * There is a single instance, so testing for it is an identity comparison with a.
     */
    public static final i_2 a = new i_2();
}
