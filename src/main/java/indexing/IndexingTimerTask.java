package indexing;

import android.util.Log;

import java.util.TimerTask;
import java.util.concurrent.Callable;

import app.capi.TaskRunnable;

/** Takes a snapshot of the screen's text and hands it to TaskRunnable case 12. */
public final class IndexingTimerTask extends TimerTask {
    public final IndexingJob job;
    public final Callable<String> snapshot;

    public IndexingTimerTask(IndexingJob job, Callable<String> snapshot) {
        this.job = job;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        try {
            new TaskRunnable(12, snapshot.call(), job).run();
        } catch (Exception e) {
            Log.e(IndexingJob.TAG, "snapshot failed", e);
        }
    }
}
