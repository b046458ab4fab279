package h2;

// Receives a loader's continue-loading requests.
public interface f1_2 {
    void f(g1_2 loader);
}
