package m3;

import java.util.ArrayList;

import util.ExoUtil;

/** Subtitle extractor: keeps every sample in c and writes the ones due to the output. */
public final class h_2 {
    public final ArrayList c = new ArrayList();
    public long j = ExoUtil.TIME_UNSET;
    public final n1.f output;

    public h_2(n1.f output) {
        this.output = output;
    }

    /**
     * Passes the sample straight to the output; c is not touched here.
     */
    public void f(g_2 sample) {
        output.accept(sample);
    }
}
