package callback;

import lazy.Future;

/** Waits for a provider's value; handed it once, when the value is provided. */
public interface ProviderCallback {
    /**
     * provider is the future whose value is now available.
     */
    void handle(Future provider);
}
