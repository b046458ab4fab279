package events;

import android.content.Context;
import android.os.Bundle;

import app.capi.TaskRunnable;
import sdk.AppSettings;
import sdk.SdkContext;
import tracking.SettingsProvider;

/** Queues events for the current token and the app (or the SDK's app); TaskRunnable case 2 files them. */
public final class AppEventsLogger {
    public static final String TAG = "AppEventsLogger";
    public final AccessTokenAppId key;

    public AppEventsLogger(Context context, String appId) {
        AppSettings token = SettingsProvider.getCurrent();
        // The token is read once here, so a later token change does not affect this logger. A null
        // appId falls back to the SDK's app id.
        key = new AccessTokenAppId(token == null ? null : token.token, appId != null ? appId : SdkContext.getApplicationId());
    }

    public void logEvent(String name, Bundle parameters) {
        // Built on the caller's thread, which can throw IllegalArgumentException, then filed on
        // the queue's single thread in submission order.
        AppEventQueue.scheduler.execute(new TaskRunnable(2, key, new AppEvent(name, parameters, false)));
    }

    public void logInternalEvent(String name, Bundle parameters) {
        AppEventQueue.scheduler.execute(new TaskRunnable(2, key, new AppEvent(name, parameters, true)));
    }
}
