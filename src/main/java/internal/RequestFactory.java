package internal;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class RequestFactory {
    /** An unconnected GET request for the URL. */
    public static HttpURLConnection create(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(60000);
            return connection;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
