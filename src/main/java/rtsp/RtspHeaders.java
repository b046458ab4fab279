package rtsp;

import java.util.Map;

import app.bridge.MultiplexedHandler;
import collect.HeaderMultimap;
import collect.ImmutableList;
import collect.RequestBuilder;

public final class RtspHeaders {
    private static final String[] NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection", "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};
    public final HeaderMultimap headers;

    /** Takes the names and values that the builder's addHeader stored. */
    public RtspHeaders(MultiplexedHandler builder) {
        Map<?, ?> stored = (Map<?, ?>) ((a4.f) builder.delegate).n;
        int size = stored == null ? 0 : stored.size();
        Object[] keysAndValues = new Object[2 * size];
        int i = 0;
        if (stored != null) {
            for (Map.Entry<?, ?> entry : stored.entrySet()) {
                keysAndValues[i++] = entry.getKey();
                keysAndValues[i++] = ImmutableList.copyOf(((f8.f0_2) entry.getValue()).f());
            }
        }
        headers = new HeaderMultimap(RequestBuilder.create(size, keysAndValues, null));
    }

    /** The first value of the header, or null. */
    public String get(String name) {
        ImmutableList values = headers.get(normalize(name));
        return values.isEmpty() ? null : (String) values.get(0);
    }

    /** The standard spelling of a known header name, matched without case; other names as given. */
    public static String normalize(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
