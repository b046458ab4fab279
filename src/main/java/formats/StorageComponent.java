package formats;

import backoff.BackoffPolicy;

import clock.TimeSource;

import config.ConfigurationUtils;

public final class StorageComponent implements extractor.Component {
    public final int mode;
    public final int flags;
    public final ConfigurationUtils configuration;
    public final TimeSource timeSource;
    public final BackoffPolicy backoffPolicy;

    public StorageComponent(int mode, int flags, ConfigurationUtils configuration, TimeSource timeSource,
      BackoffPolicy backoffPolicy) {
        this.mode = mode;
        this.flags = flags;
        this.configuration = configuration;
        this.timeSource = timeSource;
        this.backoffPolicy = backoffPolicy;
    }
}
