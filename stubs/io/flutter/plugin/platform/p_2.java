// Stands in for the platform-views channel handler of Flutter's PlatformViewsController: records each request.
package io.flutter.plugin.platform;

import java.util.ArrayList;

public class p_2 {
    public final r_2 n;
    public final ArrayList<Object> m = new ArrayList<>();

    public p_2(r_2 n) {
        this.n = n;
    }

    public void e(lb.d_2 request) {
        m.add(request);
    }

    public void o(int viewId) {
        m.add("clearFocus " + viewId);
    }

    public void r(lb.e_2 touch) {
        m.add(touch);
    }

    public void i(int viewId, int direction) {
        m.add("setDirection " + viewId + " " + direction);
    }

    public void u(int viewId) {
        m.add("dispose " + viewId);
    }
}
