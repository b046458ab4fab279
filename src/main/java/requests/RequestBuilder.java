package requests;

import java.util.ArrayList;

public final class RequestBuilder {
    public Payload payload = new Payload(new ArrayList<>());

    /** Gives the builder its own copy of the payload, so the one handed out before stays as it was. */
    public void copyOnWrite() {
        // A shallow copy: the list is new, but its values are shared with the old payload.
        payload = new Payload(new ArrayList<>(payload.value));
    }
}
