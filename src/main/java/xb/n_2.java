package xb;

/** The codec of the video player's event channel: the standard method codec. */
public final class n_2 extends mb.w_2 {
    /**
     * One shared instance serves every use.
     */
    public static final n_2 a = new n_2();
}
