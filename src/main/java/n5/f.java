package n5;

import java.io.File;

/** Model files. */
public final class f {
    /** The directory that holds model and rule files, made on first use. */
    public static File a() {
        File dir = new File(z4.r_2.a().getFilesDir(), "ml_models");
        // The result is ignored, so calling this when the directory already exists is harmless.
        dir.mkdirs();
        return dir;
    }
}
