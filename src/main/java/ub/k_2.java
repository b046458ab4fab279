package ub;

/** Receives the result (a boxed cc.f) of a call from Flutter. */
public interface k_2 {
    void a(Object result);
}
