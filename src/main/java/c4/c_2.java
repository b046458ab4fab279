package c4;

// No branch of an exhaustive when matched.
public final class c_2 extends RuntimeException {
}
