package r1;

/** Listener wrapper of a player; a is the player it reports for. */
public final class w_2 {
    public final PlayerImpl a;

    public w_2(PlayerImpl a) {
        // Set once and never replaced afterwards.
        this.a = a;
    }
}
