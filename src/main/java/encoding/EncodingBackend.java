package encoding;

import java.nio.charset.StandardCharsets;

import backends.TransportBackend;
import runtime.EventPayload;

/** A backend that sends events as the UTF-8 bytes of their value. */
public final class EncodingBackend implements TransportBackend {
    public EventPayload encode(EventPayload payload) {
        // String.valueOf turns a null value into the bytes of "null". The name and value are
        // carried over.
        return new EventPayload(payload.name, payload.value, String.valueOf(payload.value).getBytes(StandardCharsets.UTF_8));
    }
}
