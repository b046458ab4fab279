package app.transport;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

/** Hands intent results on to the receiver that waits for them. */
public final class ServiceHost {
    public final ResultReceiver receiver;

    public ServiceHost(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    /** Sends the code with the intent's extras, then the given extras, to the receiver. */
    public void deliver(int resultCode, Intent intent, Bundle extras) {
        Bundle data = new Bundle();
        // The intent's extras go in first, so a key in the given extras overrides the same key
        // from the intent.
        if (intent != null && intent.getExtras() != null) {
            data.putAll(intent.getExtras());
        }
        if (extras != null) {
            data.putAll(extras);
        }
        // The bundle is never null. When both sources are absent it is empty.
        this.receiver.send(resultCode, data);
    }
}
