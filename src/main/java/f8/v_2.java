package f8;

import java.util.LinkedHashMap;

/** Insertion-ordered hash map. */
public final class v_2 extends LinkedHashMap<Object, Object> {
    public static v_2 a() {
        return new v_2();
    }
}
