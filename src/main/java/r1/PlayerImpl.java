package r1;

/** The player; R is its current media metadata. */
public final class PlayerImpl {
    public k1.c0_2 R;
}
