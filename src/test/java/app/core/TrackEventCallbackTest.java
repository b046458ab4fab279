package app.core;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackEventCallbackTest {
    @Test
    public void streamEventsWakeAndEndPresentation() {
        AudioOutput output = new AudioOutput();
        output.currentSource = new TrackEventSource(output, null);
        output.eventListeners.listeners.add(output.currentSource);
        AudioRenderer renderer = new AudioRenderer(null);
        int[] wakeups = {0};
        renderer.wakeupListener = () -> wakeups[0]++;
        output.listener = new miretra.CallbackAdapter(0, renderer);
        TrackEventCallback callback = new TrackEventCallback(new StreamCallbackOwner(output));
        // Only the second data request is made with awaitingData set. Of the three calls that
        // follow, exactly two wake the renderer.
        callback.onDataRequest(null, 0);
        output.awaitingData = true;
        callback.onDataRequest(null, 0);
        callback.onTearDown(null);
        assertEquals(2, wakeups[0]);
        // Teardown does not mark the presentation as ended; only onPresentationEnded does.
        assertFalse(output.presentationEnded);
        callback.onPresentationEnded(null);
        assertTrue(output.presentationEnded);
    }
}
