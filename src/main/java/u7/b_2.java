package u7;

/** The features of the identity-credential API. */
public final class b_2 {
    /**
     * Zero-length, so one shared instance can serve every caller.
     */
    public static final z6.c_2[] c = new z6.c_2[0];
}
