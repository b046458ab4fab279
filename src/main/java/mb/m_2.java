package mb;

/** A method call: method name a, arguments b. */
public final class m_2 {
    public final String a;
    public final Object b;

    /**
     * Either field may be null, e.g. when a decoded JSON call has no method name.
     */
    public m_2(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
