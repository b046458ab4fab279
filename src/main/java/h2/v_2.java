package h2;

import java.io.IOException;
import java.util.ArrayList;

/** Stand-in for a media source's event dispatcher: records each event with its arguments. */
public final class v_2 {
    public final ArrayList<Object[]> m = new ArrayList<>();

    public void d(u_2 info, int dataType) {
        m.add(new Object[] {"completed", info, dataType});
    }

    public void g(u_2 info, int dataType, IOException error, boolean canceled) {
        m.add(new Object[] {"error", info, dataType, error, canceled});
    }

    public void h(u_2 info, int dataType, int trackType, Object format, int reason, Object data, long startUs, long endUs, int retryCount) {
        m.add(new Object[] {"started", info, dataType, retryCount});
    }
}
