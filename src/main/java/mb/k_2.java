package mb;

import java.nio.ByteBuffer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON method codec: calls are {"method", "args"}, answers [result] or [code, message, details]. */
public final class k_2 implements MethodCodec {
    public static final k_2 a = new k_2();

    @Override
    public ByteBuffer encodeMethodCall(m_2 call) {
        try {
            // args is wrapped, so maps, collections and null become JSON values before the object
            // is built.
            JSONObject map = new JSONObject().put("method", call.a).put("args", JSONObject.wrap(call.b));
            return j_2.a.encodeMessage(map);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public m_2 decodeMethodCall(ByteBuffer message) {
        Object json = j_2.a.decodeMessage(message);
        // Only a JSON object counts as a call; any other value, including null input, throws.
        if (json instanceof JSONObject) {
            JSONObject map = (JSONObject) json;
            Object args = map.opt("args");
            // A JSON null for args becomes Java null. A missing method name gives null, not an
            // error.
            return new m_2(map.optString("method", null), args == JSONObject.NULL ? null : args);
        }
        throw new IllegalArgumentException("Invalid method call: " + json);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return j_2.a.encodeMessage(new JSONArray().put(JSONObject.wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        // message and details are wrapped like results, so a null in either becomes JSON null.
        return j_2.a.encodeMessage(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }
}
