package h6;

/** Transport context: backend name, extras and priority. */
public class i_2 {
    public final String a;
    public final byte[] b;
    public final int c;

    public i_2(String a, byte[] b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
