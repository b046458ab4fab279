package w0;

/** Data store: f updates the data through the transform, m is the flow of the data. */
public interface g_2 {
    Object f(nc.p_2 transform, hc.h_2 continuation);

    zc.d_2 m();
}
