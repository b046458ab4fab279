package inject;

import callback.ProviderCallback;
import lazy.Future;

public final class AbstractProvider {
    public static final Future EMPTY = () -> null;
    public Future delegate = EMPTY;
    public ProviderCallback callback;

    public AbstractProvider(ProviderCallback callback) {
        this.callback = callback;
    }
}
