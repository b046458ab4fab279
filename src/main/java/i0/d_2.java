package i0;

/** Receives the outcome of a credential request: onResult on success, g on failure. */
public interface d_2 {
    void onResult(Object result);

    void g(Object error);
}
