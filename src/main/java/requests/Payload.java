package requests;

import java.util.ArrayList;

/** The message a RequestBuilder builds: its list of values. */
public final class Payload {
    public final ArrayList<Object> value;

    /**
     * Package-private, so only this package builds payloads. The list is kept as given.
     */
    Payload(ArrayList<Object> value) {
        this.value = value;
    }
}
