package d2;

/** A UTC timing element of a manifest: its scheme and value. */
public final class d0_2 {
    public final String b;
    public final String c;

    /**
     * Stored in argument order, b then c; null is accepted.
     */
    public d0_2(String b, String c) {
        this.b = b;
        this.c = c;
    }
}
