package h6;

/** Transport runtime component: the providers MultiplexedHandler.createComponent wires. */
public final class j_2 {
    public bc.a_2 m;
    public h.a_2 n;
    public bc.a_2 o;
    public a4.f p;
    public bc.a_2 q;
    public bc.a_2 r;
}
