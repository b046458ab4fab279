package internal;

import java.util.function.Consumer;

/** Wants the request built from a URL. */
public final class Requester {
    public final String request;
    public final Consumer<Object> callback;

    public Requester(String request, Consumer<Object> callback) {
        this.request = request;
        this.callback = callback;
    }
}
