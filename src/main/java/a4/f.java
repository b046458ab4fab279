package a4;

import android.content.Context;
import android.content.res.Configuration;
import java.util.Locale;

/** Multi-role holder: kind m, value n (header map, plugin context, channel handler, config...). */
public final class f implements bc.a_2 {
    public final int m;
    public Object n;

    public f(int m) {
        this.m = m;
    }

    public f(int m, Object n) {
        this.m = m;
        this.n = n;
    }

    /** Kind 25: the Context that n provides, for the event store. */
    @Override
    public Object get() {
        return ((bc.a_2) n).get();
    }

    /** Localization plugin (n is the Context): the string resource named key, in locale if given. */
    public String n(String key, String locale) {
        Context context = (Context) n;
        Context local = context;
        if (locale != null) {
            // The configuration is copied so that the original context keeps its locale.
            Configuration config = new Configuration(context.getResources().getConfiguration());
            // Tags written like "en_US" are turned into "en-US", the form forLanguageTag expects.
            config.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
            local = context.createConfigurationContext(config);
        }
        // The lookup uses the app's package; an id of 0 means there is no such string, so null is
        // returned.
        int id = local.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : local.getResources().getString(id);
    }
}
