package naming;

/** Conversions-API names of the mapped fields, by 1-based field id. */
public final class ParamNames {
    private static final String[] SECTION = {"anon_id", "fb_login_id", "madid", "advertiser_tracking_enabled",
        "application_tracking_enabled", "extinfo", "install_referrer", "installer_package", "url_schemes"};
    private static final String[] CUSTOM = {"event_name", "event_time", "value", "content_ids", "content_type",
        "currency", "description", "num_items", "level", "search_string"};

    public static String sectionFieldName(int field) {
        // field is 1-based: 1 → "anon_id", 9 → "url_schemes". 0 or above 9 throws
        // ArrayIndexOutOfBoundsException.
        return SECTION[field - 1];
    }

    public static String customFieldName(int field) {
        // The same rule applies to custom fields, 1 to 10.
        return CUSTOM[field - 1];
    }
}
