package e7;

/** Builds the clients of a Play-services API; kind picks the client. */
public final class d_2 {
    public final int kind;

    /**
     * Stored without a range check.
     */
    public d_2(int kind) {
        this.kind = kind;
    }
}
