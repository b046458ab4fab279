package app.transport;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;
import java.util.zip.CRC32;

/**
 * As an upload request: n the URL, o the payload, p the API key or null. As a scheduler: n the
 * Context, o the ComponentName of the upload job service.
 */
public final class RequestHolder {
    public final Object n;
    public final Object o;
    public final Object p;

    public RequestHolder(Object n, Object o, Object p) {
        this.n = n;
        this.o = o;
        this.p = p;
    }

    /** Schedules the upload job of a transport context; unless forced, a pending job of an equal or later attempt stays. */
    public void x(h6.i_2 context, int attempt, boolean force) {
        Context app = (Context) n;
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        CRC32 crc = new CRC32();
        // The job id is a CRC32 of the package, backend and priority, plus extras when present, so
        // one context always maps to one job.
        crc.update((app.getPackageName() + context.a + '/' + context.c).getBytes());
        if (context.b != null) {
            crc.update(context.b);
        }
        // The cast keeps the low 32 bits, so the id may be negative.
        int jobId = (int) crc.getValue();
        if (!force) {
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                if (job.getId() == jobId && job.getExtras().getInt("attemptNumber") >= attempt) {
                    return;
                }
            }
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("attemptNumber", attempt);
        extras.putString("backendName", context.a);
        extras.putInt("priority", context.c);
        if (context.b != null) {
            // Bytes are stored as Base64 without line breaks, because the bundle holds strings,
            // not byte arrays.
            extras.putString("extras", Base64.encodeToString(context.b, Base64.NO_WRAP));
        }
        // The delay doubles from 30 s per attempt, counted from 1, and is capped at 2^10: attempt
        // 3 gives 120 s, and attempts of 11 or more give about 8.5 hours.
        scheduler.schedule(new JobInfo.Builder(jobId, (ComponentName) o).setMinimumLatency(30000L << Math.min(attempt - 1, 10)).setExtras(extras).build());
    }
}
