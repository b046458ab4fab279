package support;

import android.content.Intent;

/** An intent handed to a service, with the completion that is finished when it is done. */
public final class IntentTask {
    public final Intent intent;
    public final Completion completion;

    /**
     * Both fields are final, so a task pairs one intent with one completion.
     */
    public IntentTask(Intent intent, Completion completion) {
        this.intent = intent;
        this.completion = completion;
    }
}
