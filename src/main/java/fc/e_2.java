package fc;

// Continuation: g() is its context, e(result) resumes it.
public interface e_2 {
    Object g();

    void e(Object result);
}
