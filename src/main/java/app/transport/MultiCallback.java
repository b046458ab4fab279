/*
 * Holds four untyped fields whose meaning depends on which constructor filled them. Three
 * unrelated callbacks read those fields: building track requests, handling credential errors and
 * handling login results. Each callback casts the fields to the types set by one constructor, so a
 * callback is only meaningful on an instance built by its matching constructor. buildRequests
 * finds the smallest format that nearly fills the viewport and flags each request entry against
 * it. onError hands off to the credential provider. onLoginResult turns a login result bundle into
 * a stored session or a failure on the result sink.
 */
package app.transport;

import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import app.bridge.MultiplexedHandler;

import channel.ResultSink;

import collect.HeaderMap;
import collect.HeaderMapBuilder;
import collect.ImmutableList;

import crash.CrashReporter;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import media.Format;
import media.TrackGroup;

import location.geolocator.ControlUri;
import location.geolocator.RequestBuilder;

import miretra.CallbackAdapter;

import credentials.CredentialCallback;

import events.EventFlusher;

import plugin.WakeLockManager;

import sdk.AppSettings;
import sdk.ServiceException;
import sdk.SessionManager;

import selection.RequestEntry;
import selection.SizeConfig;

import signing.SignedRequestParser;

import tasks.ErrorListener;
import selection.ResultListener;

import util.ExoUtil;

public final class MultiCallback implements RequestBuilder, ResultListener, ErrorListener {
    /**
     * Holds the credential provider, the preferred language or the login behaviour, depending on
     * the constructor; the other three fields vary the same way.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Layout read only by onError, which casts all four fields back in this order.
     */
    public MultiCallback(CredentialProviderPlayServicesImpl cred, CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
        this.primary = cred;
        this.secondary = cancellationSignal;
        this.tertiary = executor;
        this.quaternary = callback;
    }

    /**
     * Layout read only by buildRequests. codecSupport is indexed by group index.
     * preferredResolution may be null, in which case the config defaults are used.
     */
    public MultiCallback(SizeConfig config, String language, int[] codecSupport, Point preferredResolution) {
        this.secondary = config;
        this.primary = language;
        this.tertiary = codecSupport;
        this.quaternary = preferredResolution;
    }

    /**
     * Field layout read by onLoginResult. primary is the login behaviour passed to event logging.
     * secondary is the application id, which becomes the second AppSettings argument.
     */
    public MultiCallback(String loginBehavior, LoginEventLogger logger, CallbackAdapter adapter, String applicationId) {
        this.primary = loginBehavior;
        this.tertiary = logger;
        this.quaternary = adapter;
        this.secondary = applicationId;
    }

    @Override
    public HeaderMap buildRequests(int groupIndex, TrackGroup trackGroup, int[] formatSupport) {
        SizeConfig config = (SizeConfig) this.secondary;
        String language = (String) this.primary;
        int[] codecSupport = (int[]) this.tertiary;
        Point preferredResolution = (Point) this.quaternary;
        // codecSupport must have an entry for every group index passed in, or this throws
        // ArrayIndexOutOfBoundsException.
        int selectedTrackType = codecSupport[groupIndex];
        // A non-null preferred resolution replaces both default dimensions together, never just
        // one.
        int maxWidth = preferredResolution != null ? preferredResolution.x : config.defaultWidth;
        int maxHeight = preferredResolution != null ? preferredResolution.y : config.defaultHeight;
        boolean flip = config.flip;
        // Smallest pixel count among formats that still fill at least 98% of the viewport.
        int smallestQualifyingPixelCount = Integer.MAX_VALUE;
        // If either bound is unlimited, there is nothing to measure formats against. The search is
        // skipped, the minimum stays at MAX_VALUE, and the final loop flags every entry true.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            smallestQualifyingPixelCount = Integer.MAX_VALUE;
            for (int selectionIndex = 0; selectionIndex < trackGroup.length; selectionIndex = selectionIndex + 1) {
                Format format = trackGroup.formats[selectionIndex];
                int candidateWidth = format.width;
                int candidateHeight = format.height;
                // Formats with an unknown, zero or negative size are left out of the search but
                // still get an entry below.
                if (candidateWidth > 0 && candidateHeight > 0) {
                    int widthLimit;
                    int heightLimit;
                    // With flip set, a format whose orientation differs from the viewport's is
                    // measured against the swapped bounds. For example, a 720x1280 portrait format
                    // on a 1920x1080 viewport gets widthLimit 1080 and heightLimit 1920.
                    if (flip && (candidateWidth > candidateHeight) != (maxWidth > maxHeight)) {
                        heightLimit = maxWidth;
                        widthLimit = maxHeight;
                    } else {
                        widthLimit = maxWidth;
                        heightLimit = maxHeight;
                    }
                    // Fits the format's aspect ratio inside the limits. When the format is
                    // relatively wider (cw*hl >= ch*wl), the width is pinned and the height
                    // scaled; otherwise the height is pinned. For 1280x720 in 1920x1080 both
                    // products are 1,382,400, so the width is pinned at 1920.
                    Point desiredBounds = candidateWidth * heightLimit >= candidateHeight * widthLimit ?
                            new Point(widthLimit, ExoUtil.scaleDimension(candidateHeight * widthLimit, candidateWidth)) :
                            new Point(ExoUtil.scaleDimension(candidateWidth * heightLimit, candidateHeight), heightLimit);
                    int pixelCount = candidateWidth * candidateHeight;
                    // A format qualifies only when both sides reach 98% of the fitted bounds,
                    // truncated to int. For a width bound of 1920 the threshold is 1881, so a
                    // 1280-wide format does not qualify.
                    if (candidateWidth >= ((int) (desiredBounds.x * 0.98F)) &&
                            candidateHeight >= ((int) (desiredBounds.y * 0.98F)) &&
                            pixelCount < smallestQualifyingPixelCount) {
                        smallestQualifyingPixelCount = pixelCount;
                    }
                }
            }
        }
        HeaderMapBuilder requestBuilder = ImmutableList.builder();
        for (int selectionIndex = 0; selectionIndex < trackGroup.length; selectionIndex = selectionIndex + 1) {
            Format format = trackGroup.formats[selectionIndex];
            int pixelCount;
            // -1 on either side marks an unknown size. Such a format is flagged true only when no
            // qualifying minimum was found.
            if (format.width == -1 || format.height == -1) {
                pixelCount = -1;
            } else {
                pixelCount = format.width * format.height;
            }
            // The last argument is true for formats no larger than the smallest qualifying one, so
            // a bigger format that also fills the viewport is flagged false. formatSupport needs
            // one entry per format in the group.
            requestBuilder.add(new RequestEntry(groupIndex, trackGroup, selectionIndex, config, formatSupport[selectionIndex], language, selectedTrackType, smallestQualifyingPixelCount == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= smallestQualifyingPixelCount)));
        }
        return requestBuilder.build();
    }

    @Override
    public void onError(Exception exception) {
        // Passes the exception, with the four fields set by the credential constructor, to a
        // static handler on the credential provider. The casts fail on instances built otherwise.
        CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y((CredentialProviderPlayServicesImpl) this.primary, (CancellationSignal) this.secondary, (Executor) this.tertiary, (CredentialCallback) this.quaternary, exception);
    }

    @Override
    public void onLoginResult(Bundle bundle) {
        String loginBehavior = (String) this.primary;
        LoginEventLogger logger = (LoginEventLogger) this.tertiary;
        CallbackAdapter adapter = (CallbackAdapter) this.quaternary;
        String applicationId = (String) this.secondary;
        MultiplexedHandler appEventsLogger = logger.logger;
        // The result sink comes from the adapter's value. Each branch below ends by either failing
        // or succeeding it once.
        ResultSink taskCompletionSource = (ResultSink) adapter.value;
        if (bundle != null) {
            String errorType = bundle.getString("com.facebook.platform.status.ERROR_TYPE");
            String errorDescription = bundle.getString("com.facebook.platform.status.ERROR_DESCRIPTION");
            // A non-null error type means the login failed. The message joins type and description
            // with a colon, so "X" with no description gives "X: null".
            if (errorType != null) {
                ServiceException facebookException = new ServiceException(errorType + ": " + errorDescription);
                // Logging is skipped if the logger is in the crash reporter's ignored set. Any
                // throwable from it is reported rather than rethrown, so the sink is still failed
                // afterwards.
                if (!CrashReporter.ignoredClasses.contains(logger)) {
                    try {
                        ScheduledExecutorService executor = LoginEventLogger.executor;
                        Bundle parameters = BundleFactory.newBundle(loginBehavior);
                        parameters.putString("2_result", "error");
                        parameters.putString("5_error_message", facebookException.toString());
                        appEventsLogger.logEvent("fb_mobile_login_status_complete", parameters);
                    } catch (Throwable exception) {
                        CrashReporter.report(exception, logger);
                    }
                }
                taskCompletionSource.fail("FAILED", facebookException.getMessage(), null);
            } else {
                String token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
                // Missing expiry entries are requested with Date(0) as the fallback.
                Date expires = ControlUri.getDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", new Date(0L));
                Collection permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
                String signedRequest = bundle.getString("signed request");
                String graphSubdomain = bundle.getString("graph_domain");
                Date dataAccessExpiration = ControlUri.getDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", new Date(0L));
                String signedRequestPayload;
                // An absent or empty signed request gives a null payload, which the check below
                // treats as a cancellation.
                if (signedRequest == null || signedRequest.length() == 0) {
                    signedRequestPayload = null;
                } else {
                    signedRequestPayload = SignedRequestParser.parse(signedRequest);
                }
                // The result counts as a cancellation unless the token, the permission list and
                // the parsed payload are all present and non-empty. A token without permissions is
                // not enough.
                if (token == null || token.length() == 0 || permissions == null || permissions.isEmpty() || signedRequestPayload == null || signedRequestPayload.length() == 0) {
                    logger.cancel(loginBehavior);
                    taskCompletionSource.fail("CANCELLED", "User has cancelled login with facebook", null);
                    return;
                }
                AppSettings accessToken = new AppSettings(token, applicationId, signedRequestPayload, permissions, null, null, null, expires, null, dataAccessExpiration, graphSubdomain);
                // The token is stored and pending events flushed before the success event and
                // before the sink is completed.
                SessionManager.instance.getStore().save(accessToken, true);
                EventFlusher.flush();
                if (!CrashReporter.ignoredClasses.contains(logger)) {
                    try {
                        ScheduledExecutorService executor = LoginEventLogger.executor;
                        Bundle parameters = BundleFactory.newBundle(loginBehavior);
                        parameters.putString("2_result", "success");
                        appEventsLogger.logEvent("fb_mobile_login_status_complete", parameters);
                    } catch (Throwable exception) {
                        CrashReporter.report(exception, logger);
                    }
                }
                // The caller receives a value derived from the stored settings by
                // WakeLockManager.fromSettings, not the settings object itself.
                taskCompletionSource.succeed(WakeLockManager.fromSettings(accessToken));
            }
        } else {
            // A null bundle is handled the same way as a user cancellation.
            logger.cancel(loginBehavior);
            taskCompletionSource.fail("CANCELLED", "User has cancelled login with facebook", null);
        }
    }
}
