package player;

import analytics.AnalyticsCollector;

public final class PlayerInternal {
    /**
     * Fixed at construction and never replaced afterwards.
     */
    public final AnalyticsCollector analyticsCollector;

    public PlayerInternal(AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
