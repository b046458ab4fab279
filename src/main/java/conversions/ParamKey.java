package conversions;

/** Parameters of one custom app event. */
public enum ParamKey {
    /**
     * Declaration order sets the field ids in FieldMaps. The first two (EVENT_NAME 1, EVENT_TIME
     * 2) map to the top level.
     */
    EVENT_NAME("_eventName"), EVENT_TIME("_logTime"), VALUE_TO_SUM("_valueToSum"), CONTENT_IDS("fb_content_id"),
    CONTENT_TYPE("fb_content_type"), CURRENCY("fb_currency"), DESCRIPTION("fb_description"),
    NUM_ITEMS("fb_num_items"), LEVEL("fb_level"), SEARCH_STRING("fb_search_string");

    public final String rawValue;

    ParamKey(String rawValue) {
        this.rawValue = rawValue;
    }
}
