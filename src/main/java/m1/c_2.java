package m1;

public final class c_2 {
}
