package playback;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

/** Mode 24: records the device a routing change moved the track to, while the tracker still holds its listener. */
public final class ModeRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public ModeRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        support.SlotBuilder tracker = (support.SlotBuilder) first;
        // A null fourth means the listener is gone, so a routing callback that arrives late
        // records nothing.
        if (tracker.fourth == null) {
            return;
        }
        AudioDeviceInfo device = ((AudioRouting) second).getRoutedDevice();
        // A null routed device keeps the last known device instead of clearing it.
        if (device != null) {
            tracker.third = device;
        }
    }
}
