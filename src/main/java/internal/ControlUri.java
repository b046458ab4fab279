package internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.SdkCore;

public final class ControlUri {
    /** Nested objects become maps too; arrays stay JSONArrays. */
    public static HashMap jsonObjectToMap(JSONObject object) throws JSONException {
        HashMap map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = object.get(key);
            map.put(key, value instanceof JSONObject ? jsonObjectToMap((JSONObject) value) : value);
        }
        return map;
    }

    /** Each item as its string form, so an object item reads as its JSON text. */
    public static ArrayList jsonArrayToList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    public static void runInBackground(Runnable task) {
        SdkCore.executor().execute(task);
    }
}
