package managed;

import android.content.Context;

import provider.ConfigProvider;

/** A component made for a context and its configuration. */
public abstract class ManagedComponent {
    public final Context context;
    public final ConfigProvider configuration;

    /**
     * Both values are kept as passed; subclasses only forward them.
     */
    protected ManagedComponent(Context context, ConfigProvider configuration) {
        this.context = context;
        this.configuration = configuration;
    }
}
