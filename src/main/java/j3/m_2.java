package j3;

/** SEI reader; L are the caption outputs. */
public final class m_2 {
    public final n1.f[] L;

    public m_2(n1.f[] L) {
        this.L = L;
    }
}
