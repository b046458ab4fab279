package app.core;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModalTaskTest {
    @Test
    public void releaseAndLongUnderrun() {
        AudioOutput output = new AudioOutput();
        output.eventListeners.listeners.add(new TrackEventSource(output, null));
        // pendingReleases is static, so the test sets it to 1 itself; running mode 0 over the
        // listeners must bring it back to 0.
        AudioOutput.pendingReleases.set(1);
        new ModalTask(0, output.eventListeners).run();
        assertEquals(0, AudioOutput.pendingReleases.get());
        AudioRenderer renderer = new AudioRenderer(null);
        output.listener = new miretra.CallbackAdapter(0, renderer);
        // 299999 us is one microsecond below the point where the underrun counts as long; 300000
        // is the first value that sets the flag.
        output.underrunTimeUs = 299999;
        new ModalTask(1, output).run();
        assertFalse(renderer.longUnderrun);
        output.underrunTimeUs = 300000;
        new ModalTask(1, output).run();
        assertTrue(renderer.longUnderrun);
        // Reporting a long underrun also resets the accumulated time, so the next report starts
        // from 0.
        assertEquals(0, output.underrunTimeUs);
    }

    @Test
    public void deferredWork() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("q", 0);
        prefs.PrefsQueue queue = new prefs.PrefsQueue(preferences, "k", ",");
        queue.entries.add("a");
        queue.entries.add("b");
        new ModalTask(2, queue).run();
        // Every entry is followed by the separator, so two entries store "a,b," with a trailing
        // comma.
        assertEquals("a,b,", preferences.getString("k", null));
        tasks.TaskImpl task = new tasks.TaskImpl();
        new ModalTask(3, new support.IntentTask(new Intent("act"), task)).run();
        assertTrue(task.complete);
        int[] runs = {0};
        new ModalTask(4, (tasks.PendingTask) () -> runs[0]++).run();
        new ModalTask(9, (sdk.DeferredAction) () -> runs[0] += 10).run();
        // Mode 4 adds 1 and mode 9 adds 10, so 11 shows each ran exactly once.
        assertEquals(11, runs[0]);
        CountDownLatch latch = new CountDownLatch(1);
        new ModalTask(5, new location.geolocator.LocationCallbackHandler(latch)).run();
        assertEquals(0, latch.getCount());
    }
}
