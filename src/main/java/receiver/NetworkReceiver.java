package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.capi.TaskRunnable;

public final class NetworkReceiver extends BroadcastReceiver {
    public final Object target;

    public NetworkReceiver(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The work runs synchronously inside onReceive, on the thread the broadcast is delivered
        // on.
        new TaskRunnable(25, this, context).run();
    }
}
