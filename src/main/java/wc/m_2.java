package wc;

/** Completed with an error a. */
public final class m_2 {
    public final Throwable a;

    public m_2(Throwable a, boolean handled) {
        this.a = a;
    }
}
