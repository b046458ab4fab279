package app.transport;

import android.content.Intent;
import java.util.HashMap;

/** Host of activity results, and its own result registry: a maps request codes to callbacks. */
public final class ResultHost {
    public final HashMap a = new HashMap();

    public ResultHost O() {
        return this;
    }

    /** Hands the result to the callback registered under the request code; false when none is. */
    public boolean i(int requestCode, int resultCode, Intent data) {
        // The int key is boxed to Integer. Callbacks put under any other key type are never found.
        g.b_2 callback = (g.b_2) a.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.g(new g.a_2(resultCode, data));
        return true;
    }
}
