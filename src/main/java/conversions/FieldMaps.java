package conversions;

import internal.ControlUri;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;

/** How app-event fields map onto conversions-API events. */
public final class FieldMaps {
    public static final Map topLevelFields = new HashMap<UserAppField, MappingInfo>();
    public static final Map customEventFields = new HashMap<ParamKey, ParamInfo>();
    public static final Map eventNames = new HashMap<String, EventValue>();

    static {
        // User fields (section 1) take names 1 to 3, app fields (section 2) names 4 to 9;
        // USER_DATA has no name of its own: its JSON is merged into user_data.
        UserAppField[] fields = UserAppField.values();
        int name = 1;
        for (UserAppField field : fields) {
            boolean merged = field == UserAppField.USER_DATA;
            // Ordinals 0 to 3 run through USER_DATA and go to section 1. Reordering UserAppField
            // shifts both the sections and the names.
            topLevelFields.put(field, new MappingInfo(field.ordinal() <= 3 ? 1 : 2, merged ? 0 : name));
            // USER_DATA does not advance the count, so ADV_TE gets name 4 and URL_SCHEMES gets 9.
            name += merged ? 0 : 1;
        }
        ParamKey[] keys = ParamKey.values();
        for (int i = 0; i < keys.length; i++) {
            // Field ids 1 to 10 follow ParamKey order. EVENT_NAME and EVENT_TIME go top-level (0),
            // and the rest go to custom_data (3).
            customEventFields.put(keys[i], new ParamInfo(i + 1, i < 2 ? 0 : 3));
        }
        String[] appNames = {"fb_mobile_activate_app", "fb_mobile_add_to_cart", "fb_mobile_add_to_wishlist",
            "fb_mobile_complete_registration", "fb_mobile_content_view", "fb_mobile_initiated_checkout",
            "fb_mobile_purchase", "fb_mobile_search"};
        for (int i = 0; i < appNames.length; i++) {
            // Pairs by index with EventValue's declaration order, so the two lists must change
            // together.
            eventNames.put(appNames[i], EventValue.values()[i]);
        }
    }

    /** Gives a custom-event value the type the conversions API expects. */
    public static Object transformValue(Object raw, String paramName) {
        // Non-strings, null included, pass through unchanged.
        if (!(raw instanceof String)) {
            return raw;
        }
        String text = (String) raw;
        try {
            // paramName must be non-null here, because a switch on null throws
            // NullPointerException, which the catch below does not handle.
            switch (paramName) {
                case "_valueToSum":
                    // For example, "9.99" becomes 9.99.
                    return Double.parseDouble(text);
                case "fb_num_items":
                    return Integer.parseInt(text);
                case "fb_content_id":
                    return ControlUri.jsonArrayToList(new JSONArray(text));
                default:
                    return raw;
            }
        } catch (NumberFormatException | JSONException e) {
            return raw;
        }
    }
}
