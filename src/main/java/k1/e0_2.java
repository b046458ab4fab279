package k1;

public final class e0_2 {
}
