package l2;

/** Loader: the fatal no-retry action. */
public final class n_2 {
    /**
     * Type 3 never retries, and its delay is left unset.
     */
    public static final h_2 r = new h_2(3, util.ExoUtil.TIME_UNSET, false);
}
