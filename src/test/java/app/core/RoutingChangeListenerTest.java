package app.core;

import static org.junit.Assert.*;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class RoutingChangeListenerTest {
    @Test
    public void routingChangeRecordedWhileListenerHeld() throws Exception {
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build();
        ShadowAudioTrack.setRoutedDevice(device);
        AudioTrack track = new AudioTrack.Builder().build();
        support.SlotBuilder tracker = new support.SlotBuilder();
        RoutingChangeListener listener = new RoutingChangeListener(tracker);
        listener.onRoutingChanged(track);
        // The routing update is handed to the shared executor; waiting on an empty task submitted
        // after it lets that update run before the check.
        mediautil.SharedExecutor.get().submit(() -> { }).get();
        // Nothing is recorded while the tracker does not hold this listener.
        assertNull(tracker.third);
        // Once the tracker holds the listener, the next routing change records the routed device.
        tracker.fourth = listener;
        listener.onRoutingChanged(track);
        mediautil.SharedExecutor.get().submit(() -> { }).get();
        assertSame(device, tracker.third);
    }
}
