package u1;

import android.net.Uri;
import android.os.Handler;
import java.io.IOException;
import java.util.ArrayList;

import util.ExoUtil;

/** Stand-in for a DASH media source: the state its manifest callback reads and writes; calls are recorded in m. */
public final class g_2 {
    /**
     * Each call appends its name and arguments as one entry, in call order.
     */
    public final ArrayList<Object[]> m = new ArrayList<>();
    public l2.j_2 y = new l2.LoadErrorPolicy();
    public final h2.v_2 C = new h2.v_2();
    public v1.c_2 S;
    /**
     * Starts at TIME_UNSET rather than zero, so an unset value can be told apart from a real one.
     */
    public long Y = ExoUtil.TIME_UNSET;
    public int X;
    public Handler P;
    public Runnable H;
    public IOException O;
    public boolean T = true;
    public long U;
    public long V;
    public int Z;
    public final Object F = new Object();
    public Uri Q;
    public long W = ExoUtil.TIME_UNSET;

    /**
     * Records the error as an entry and does nothing else with it.
     */
    public void A(IOException error) {
        m.add(new Object[] {"A", error});
    }

    public void y() {
        m.add(new Object[] {"y"});
    }

    public void C(d2.d0_2 timing, Object parser) {
        m.add(new Object[] {"C", timing, parser});
    }

    public void B(boolean scheduleRefresh) {
        m.add(new Object[] {"B", scheduleRefresh});
    }

    /**
     * Both times are recorded as given, boxed into the entry.
     */
    public void z(l2.q_2 loadable, long elapsedMs, long durationMs) {
        m.add(new Object[] {"z", loadable, elapsedMs, durationMs});
    }
}
