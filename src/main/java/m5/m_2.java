package m5;

import android.os.AsyncTask;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads a URL to a file in the background, then hands the file to the callback. */
public final class m_2 extends AsyncTask<String, Void, Boolean> {
    public final String a;
    public final File b;
    public final l_2 c;

    public m_2(String a, File b, l_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    protected Boolean doInBackground(String... unused) {
        // Writing to a .part file keeps a half-written file from ever appearing at b.
        File part = new File(b.getPath() + ".part");
        try (InputStream in = new URL(a).openStream(); OutputStream out = new FileOutputStream(part)) {
            in.transferTo(out);
        } catch (Exception e) {
            // Any failure deletes the partial file and reports false.
            part.delete();
            return false;
        }
        // The rename's result decides success; a failed rename leaves the .part file behind.
        return part.renameTo(b);
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // Runs on the main thread; the callback hears only of success.
        if (done) {
            c.f(b);
        }
    }
}
