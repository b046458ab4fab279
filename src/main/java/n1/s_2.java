package n1;

/** Byte array read from position b up to limit c. */
public final class s_2 {
    public final byte[] a;
    public int b;
    public final int c;

    /**
     * Reading starts at 0 and covers the whole array; readers advance b.
     */
    public s_2(byte[] a) {
        this.a = a;
        this.c = a.length;
    }
}
