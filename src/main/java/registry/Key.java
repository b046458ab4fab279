package registry;

import messaging.Holder;

public final class Key {
    /**
     * Each key gets its own holder, created along with the key.
     */
    public final Holder holder = new Holder();
}
