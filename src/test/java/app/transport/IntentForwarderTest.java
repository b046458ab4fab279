package app.transport;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentForwarderTest {
    @Test
    public void intentResultReachesTheHostWithItsCode() {
        Object[] got = new Object[2];
        ServiceHost host = new ServiceHost(new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                got[0] = code;
                got[1] = data.getString("k");
            }
        });
        // The code 3 reaches the receiver unchanged, and the intent's extras arrive as its bundle.
        new IntentForwarder(host).onIntentResult(new Intent().putExtra("k", "v"), 3);
        assertArrayEquals(new Object[] {3, "v"}, got);
    }
}
