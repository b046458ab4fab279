package managed;

import android.content.Context;

import provider.ConfigProvider;

public final class CachingComponent extends ManagedComponent {
    public CachingComponent(Context context, ConfigProvider configuration) {
        // Adds nothing to ManagedComponent; only the type differs.
        super(context, configuration);
    }
}
