package m5;

import java.io.File;

/** Receives a file once it is on disk. */
public interface l_2 {
    /**
     * m_2 calls this only after the download has been renamed into place.
     */
    void f(File file);
}
