package g;

/** Receives an activity result. */
public interface b_2 {
    void g(Object result);
}
