package h5;

/** Told of the error a scope ended with (null when it ended normally). */
public interface b_2 {
    void a(Throwable error);
}
