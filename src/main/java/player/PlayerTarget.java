package player;

import transform.PlayerWrapper;

public final class PlayerTarget {
    /**
     * The wrapped player, fixed for the whole lifetime of this target.
     */
    public final PlayerWrapper wrapper;

    public PlayerTarget(PlayerWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
