package conversions;

/** Standard event names of the conversions API. */
public enum EventValue {
    /**
     * The order must match appNames in FieldMaps, which pairs by index: fb_mobile_activate_app
     * gives ACTIVATED_APP, and so on.
     */
    ACTIVATED_APP("ActivateApp"), ADDED_TO_CART("AddToCart"), ADDED_TO_WISHLIST("AddToWishlist"),
    COMPLETED_REGISTRATION("CompleteRegistration"), VIEWED_CONTENT("ViewContent"),
    INITIATED_CHECKOUT("InitiateCheckout"), PURCHASED("Purchase"), SEARCHED("Search");

    public final String value;

    EventValue(String value) {
        this.value = value;
    }
}
