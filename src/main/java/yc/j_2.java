package yc;

/** Channel results. */
public final class j_2 {
    /**
     * A single shared instance, so this result can be recognised by identity.
     */
    public static final i_2 a = new i_2();
}
