package k;

/** Request codes of result launchers. */
public final class g_2 {
    /** The code of the n-th launcher a host registers; codes start at 0x10000. */
    public static int h(int n) {
        return 0x10000 + n;
    }
}
