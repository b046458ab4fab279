package managed;

import android.content.Context;

import provider.ConfigProvider;

public final class DefaultComponent extends ManagedComponent {
    public DefaultComponent(Context context, ConfigProvider configuration) {
        // Adds nothing to ManagedComponent; only the type differs.
        super(context, configuration);
    }
}
