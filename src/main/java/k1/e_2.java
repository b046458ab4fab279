package k1;

public final class e_2 {
}
