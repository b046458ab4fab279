package defaults;

import config.ConfigurationUtils;

public final class Defaults {
    /**
     * ConfigurationUtils has only static members, so this instance holds no state of its own.
     */
    public static final ConfigurationUtils configuration = new ConfigurationUtils();
}
