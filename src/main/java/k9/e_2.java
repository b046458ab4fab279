package k9;

import android.util.Base64;
import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Writes values as JSON. An object of a class with an object encoder (or the fallback) becomes a
 * JSON object whose fields the encoder adds through a(name, value); a value encoder writes one value
 * through f. Write failures surface as i9.b_2.
 */
public final class e_2 {
    public final JsonWriter b;
    private final Map objects;
    private final Map values;
    private final BiConsumer fallback;
    private final boolean skipNulls;

    public e_2(Writer writer, Map objects, Map values, BiConsumer fallback, boolean skipNulls) {
        this.b = new JsonWriter(writer);
        this.objects = objects;
        this.values = values;
        this.fallback = fallback;
        this.skipNulls = skipNulls;
    }

    /** Adds a named field to the object being written. */
    public e_2 a(String name, Object value) {
        if (value == null && skipNulls) {
            return this;
        }
        try {
            b.name(name);
        } catch (IOException e) {
            throw new i9.b_2("Couldn't write " + name, e);
        }
        return f(value);
    }

    public e_2 f(Object v) {
        try {
            if (v == null) {
                b.nullValue();
            } else if (v instanceof Number) {
                b.value((Number) v);
            } else if (v instanceof Boolean) {
                b.value((Boolean) v);
            } else if (v instanceof CharSequence || v instanceof Enum) {
                b.value(v instanceof Enum ? ((Enum) v).name() : v.toString());
            } else if (v instanceof byte[]) {
                b.value(Base64.encodeToString((byte[]) v, Base64.NO_WRAP));
            } else if (v instanceof Collection || v.getClass().isArray()) {
                b.beginArray();
                if (v instanceof Collection) {
                    for (Object item : (Collection) v) {
                        f(item);
                    }
                } else {
                    for (int i = 0; i < Array.getLength(v); i++) {
                        f(Array.get(v, i));
                    }
                }
                b.endArray();
            } else if (v instanceof Map) {
                b.beginObject();
                for (Map.Entry e : ((Map<?, ?>) v).entrySet()) {
                    a(String.valueOf(e.getKey()), e.getValue());
                }
                b.endObject();
            } else if (values.containsKey(v.getClass())) {
                ((BiConsumer) values.get(v.getClass())).accept(v, this);
            } else {
                BiConsumer encoder = (BiConsumer) objects.getOrDefault(v.getClass(), fallback);
                if (encoder == null) {
                    throw new i9.b_2("Couldn't find encoder for type " + v.getClass().getCanonicalName(), null);
                }
                b.beginObject();
                encoder.accept(v, this);
                b.endObject();
            }
        } catch (IOException e) {
            throw new i9.b_2("Couldn't write " + v.getClass().getName(), e);
        }
        return this;
    }

    /** Ends the document: writes out what the JSON writer still holds. */
    public void h() throws IOException {
        b.flush();
    }
}
