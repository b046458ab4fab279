package k1;

public final class c0_2 {
}
