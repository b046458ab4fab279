package runtime;

/** An event: its name, its value and, once encoded, its bytes. */
public final class EventPayload {
    public final String name;
    public final Object value;
    public final byte[] bytes;

    public EventPayload(String name, Object value, byte[] bytes) {
        this.name = name;
        this.value = value;
        this.bytes = bytes;
    }
}
