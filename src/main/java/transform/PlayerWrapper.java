package transform;

import playback.PlayerHolder;

public final class PlayerWrapper {
    public final PlayerHolder player;

    public PlayerWrapper(PlayerHolder player) {
        // Wraps one player for its whole lifetime; the field is final.
        this.player = player;
    }
}
