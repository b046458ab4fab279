package k2;

public final class j_2 {
}
