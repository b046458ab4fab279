package util;

import android.os.ConditionVariable;

public final class AudioSetup extends ConditionVariable {
    public void onReady() {
        // Opens the condition and releases every thread blocked in block().
        open();
    }
}
