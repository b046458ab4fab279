package sdk;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** The SDK's entry points: the app id (SdkContext's) and the executor uploads run on. */
public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();
    public static volatile Executor backgroundExecutor = AsyncTask.THREAD_POOL_EXECUTOR;

    public static String appId() {
        return SdkContext.applicationId;
    }

    public static Executor executor() {
        return backgroundExecutor;
    }
}
