package indexing;

import android.net.Uri;

import java.io.IOException;
import java.util.Timer;

import events.Utils;

public final class IndexingJob {
    public static final String TAG = "IndexingJob";
    public Timer timer;
    /** MD5 hex of the last snapshot the server accepted. */
    public String previousDigest;

    public void upload(Uri request, String digest) throws IOException {
        if (Utils.post(request) / 100 == 2) {
            previousDigest = digest;
        }
    }
}
