package sdk;

import java.util.List;

/** Requests sent together in one HTTP call. */
public final class RequestBatch {
    public final List<net.Requests> requests;

    public RequestBatch(List<net.Requests> requests) {
        this.requests = requests;
    }
}
