package conversions;

/** Top-level app-event parameters that go to user_data or app_data. */
public enum UserAppField {
    /**
     * Declaration order fixes sections and names in FieldMaps: the first four, through USER_DATA,
     * go to user_data. Moving one renumbers the later fields.
     */
    ANON_ID("anon_id"), APP_USER_ID("app_user_id"), ADVERTISER_ID("advertiser_id"), USER_DATA("ud"),
    ADV_TE("advertiser_tracking_enabled"), APP_TE("application_tracking_enabled"), EXT_INFO("extinfo"),
    INSTALL_REFERRER("install_referrer"), INSTALLER_PACKAGE("installer_package"), URL_SCHEMES("url_schemes");

    public final String rawValue;

    UserAppField(String rawValue) {
        this.rawValue = rawValue;
    }
}
