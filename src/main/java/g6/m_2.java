package g6;

import android.util.JsonReader;
import java.io.IOException;
import java.io.Reader;

/** Log response: a is how many milliseconds to wait before the next request. */
public final class m_2 {
    public final long a;

    public m_2(long a) {
        this.a = a;
    }

    /** Reads nextRequestWaitMillis (number or string) from a JSON response. */
    public static m_2 a(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                return new m_2(json.nextLong());
            }
            json.skipValue();
        }
        throw new IOException("Response is missing nextRequestWaitMillis");
    }
}
