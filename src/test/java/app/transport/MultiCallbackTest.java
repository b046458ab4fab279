package app.transport;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.MultiplexedHandler;
import channel.ResultSink;
import media.Format;
import media.TrackGroup;
import miretra.CallbackAdapter;
import selection.RequestEntry;
import selection.SizeConfig;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    /**
     * Builds requests for one track group and returns, per format in order, whether each was
     * flagged as within the viewport.
     */
    static List<Boolean> flags(boolean flip, Point viewport, Format... formats) {
        MultiCallback callback = new MultiCallback(new SizeConfig(1080, 1920, flip), "en", new int[] {2}, viewport);
        List<Boolean> flags = new ArrayList<>();
        for (Object entry : callback.buildRequests(0, new TrackGroup(formats), new int[formats.length])) {
            flags.add(((RequestEntry) entry).withinViewport);
        }
        return flags;
    }

    @Test
    public void requestsAreFlaggedAgainstTheSmallestFormatFillingTheViewport() {
        Format hd = new Format(1280, 720), fullHd = new Format(1920, 1080), unknown = new Format(-1, -1);
        // Unrotated, 1280x720 is the smallest format that fills the viewport, so only it is
        // flagged; the larger format and the unknown -1x-1 size are not.
        assertEquals(Arrays.asList(true, false, false), flags(false, null, hd, fullHd, unknown));
        // Rotated: the landscape viewport no longer fits 1280x720, so 1920x1080 is the smallest.
        assertEquals(Arrays.asList(true, true, false), flags(true, null, hd, fullHd, unknown));
        // No format fills a viewport of Integer.MAX_VALUE width, so no cutoff applies and all
        // three are flagged, the unknown size too.
        assertEquals(Arrays.asList(true, true, true), flags(false, new Point(Integer.MAX_VALUE, 100), hd, fullHd, unknown));
        // A lone format is still flagged even though it is smaller than the 4000x4000 viewport.
        assertEquals(Arrays.asList(true), flags(false, new Point(4000, 4000), hd));
    }

    @Test
    public void credentialErrorReachesTheCallbackOnItsExecutor() {
        List<Exception> errors = new ArrayList<>();
        credentials.CredentialCallback callback = new credentials.CredentialCallback() {
            public void onResult(response.CredentialResponse r) {}

            public void onError(Exception e) {
                errors.add(e);
            }
        };
        Exception error = new Exception("no credential");
        // Runnable::run runs the callback on the calling thread, so the error is recorded by the
        // time onError returns.
        new MultiCallback(null, new CancellationSignal(), Runnable::run, callback).onError(error);
        assertEquals(Arrays.asList(error), errors);
    }

    static ResultSink login(Bundle bundle) {
        ResultSink sink = new ResultSink();
        // The SDK reads this static context; the @After method sets it back to null.
        sdk.SdkContext.context = RuntimeEnvironment.getApplication();
        LoginEventLogger logger = new LoginEventLogger(new MultiplexedHandler(RuntimeEnvironment.getApplication(), "login"));
        new MultiCallback("behaviour", logger, new CallbackAdapter(100, sink), "app-1").onLoginResult(bundle);
        return sink;
    }

    @org.junit.After
    public void forgetContext() throws Exception {
        // The sessions are cleared on the queue's own scheduler and the test waits for that, so no
        // session from one test is left for the next.
        events.AppEventQueue.scheduler.submit(events.AppEventQueue.eventCollection.sessions::clear).get();
        events.AppEventQueue.flush(0);
        sdk.SdkContext.context = null;
    }

    static Bundle loginBundle(String signedRequest) {
        Bundle bundle = new Bundle();
        bundle.putString("com.facebook.platform.extra.ACCESS_TOKEN", "tok");
        bundle.putStringArrayList("com.facebook.platform.extra.PERMISSIONS", new ArrayList<>(Arrays.asList("email")));
        bundle.putString("signed request", signedRequest);
        bundle.putLong("com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", 60);
        return bundle;
    }

    @Test
    public void loginSavesTheTokenAndSucceedsWithIt() {
        // URL-safe Base64 without padding or line breaks forms the part after the dot; here it
        // carries user_id 42.
        String payload = Base64.encodeToString("{\"user_id\":\"42\"}".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ResultSink sink = login(loginBundle("sig." + payload));
        Map result = (Map) sink.result;
        assertEquals("tok", result.get("token"));
        assertEquals("42", result.get("userId"));
        // The expiry of 60 seconds comes back in milliseconds: 60 * 1000 = 60000.
        assertEquals(60000L, result.get("expires"));
        assertEquals("app-1", sdk.SessionManager.instance.getStore().saved.applicationId);
        assertSame(sdk.SessionManager.instance.getStore().saved, tracking.SettingsProvider.current);
        // The settings provider slot is static; it is cleared so the saved token does not leak
        // into other tests.
        tracking.SettingsProvider.current = null;
    }

    @Test
    public void loginErrorFailsAndEachMissingPartCancels() {
        Bundle error = new Bundle();
        error.putString("com.facebook.platform.status.ERROR_TYPE", "ServiceDisabled");
        ResultSink failed = login(error);
        assertEquals("FAILED", failed.errorCode);
        // The bundle has only an error type, so the message part prints as null.
        assertEquals("ServiceDisabled: null", failed.errorMessage);
        Bundle noToken = loginBundle("sig.e30");
        noToken.remove("com.facebook.platform.extra.ACCESS_TOKEN");
        // A null bundle, a missing token, an empty signed request and one without a dot all cancel
        // with the same code and message instead of failing.
        for (Bundle cancelled : new Bundle[] {null, noToken, loginBundle(""), loginBundle("not-signed")}) {
            ResultSink sink = login(cancelled);
            assertEquals("CANCELLED", sink.errorCode);
            assertEquals("User has cancelled login with facebook", sink.errorMessage);
        }
    }
}
