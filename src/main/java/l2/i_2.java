package l2;

import java.io.IOException;

/** Hears a loader's loads: started q, completed l, failed f, canceled h. */
public interface i_2 {
    void q(k_2 loadable, long elapsedMs, long durationMs, int retryCount);

    void l(k_2 loadable, long elapsedMs, long durationMs);

    /**
     * Decides the next step for the failed load as an h_2, either a retry or giving up.
     */
    h_2 f(k_2 loadable, long elapsedMs, long durationMs, IOException error, int errorCount);

    void h(k_2 loadable, long elapsedMs, long durationMs, boolean released);
}
