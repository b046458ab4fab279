package app.capi;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import activity.BaseActivity;
import activity.DisplayListener;

import arrays.ArrayUtils;

import audio.AudioManagerHolder;

import callback.ProviderCallback;

import checks.Assertions;

import client.RtspClient;

import collect.HeaderMap;
import collect.HeaderMultimap;
import collect.ImmutableList;
import collect.ItemIterator;
import collect.ListBuilder;
import collect.RequestBuilder;

import common.ParserException;
import common.PlayerEventData;

import concurrent.AsyncFuture;

import config.ConfigurationUtils;

import credentials.CredentialCallback;

import crash.CrashReporter;

import errors.Failures;

import events.AccessTokenAppId;
import events.AppEvent;
import events.AppEventQueue;
import events.AppEventsLogger;
import events.SessionEvents;
import events.Utils;

import executor.FutureWaiter;
import executor.PriorityRunnable;

import fragment.HostActivity;

import indexing.IndexingJob;
import indexing.IndexingLogger;
import indexing.IndexingTimerTask;

import inject.AbstractProvider;
import inject.PendingResults;

import lazy.Future;

import log.Logger2;

import login.LoginLogger;

import playback.PlayerHolder;
import player.PlayerTarget;

import receiver.NetworkReceiver;

import response.CredentialResponse;

import rtsp.ControlUri;
import rtsp.KeepAliveRunnable;
import rtsp.PendingRequest;
import rtsp.RtpInfoParser;
import rtsp.RtspConnection;
import rtsp.RtspErrorListener;
import rtsp.RtspHeaders;
import rtsp.RtspMessageUtil;
import rtsp.RtspOutputStream;
import rtsp.RtspRange;
import rtsp.RtspResponseBuilder;
import rtsp.RtspSessionInfo;
import rtsp.RtspSessionUrl;
import rtsp.RtspTransportException;

import sdk.AppSettings;
import sdk.SdkContext;

import session.SessionRequest;

import app.bridge.MultiplexedHandler;

import sink.ResponseSink;

import source.MediaEvent;

import support.StateHolder;
import state.WakeLockManager;

import store.EventCollection;

import text.Charsets;

import conversions.RecentActivityTracker;
import tracking.SettingsProvider;

import transform.PlayerMessage;
import transform.PlayerWrapper;
import transform.StateTransform;

import util.AudioSetup;
import util.EventConsumer;
import util.ExoUtil;
import media.HandlerQueue;
import util.NetworkCallbackHelper;
import util.NetworkStateListener;
import media.StateUpdateTask;
import util.WakeLockHolder;

import views.EditTextWatcher;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One runnable for many unrelated tasks. The opcode selects the task, and `run()` casts `first`
 * and `second` to the types that task expects, so mismatched operands fail with
 * `ClassCastException` when the task runs, not when it is built.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Opcode 0 to 28 selects a case. Any other value, including negatives, runs the default
     * branch.
     */
    public final int opcode;
    public final Object first;

    public final Object second;

    /**
     * Instantiates a new task runnable that writes bytes to an RTSP output stream.
     *
     * @param first  the stream to write to
     * @param second the bytes to write
     * @param third  not used
     */
    public TaskRunnable(RtspOutputStream first, byte[] second, List third) {
        // Always opcode 9: the bytes are written to the stream's output when run, and a failed
        // write is ignored.
        this.opcode = 9;
        this.first = first;
        this.second = second;
    }

    /** Runs the task selected by the opcode with the two stored operands. */
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                ChainedTask chainedTask = (ChainedTask) this.first;
                TaskRunnable next = (TaskRunnable) this.second;
                chainedTask.monitor.begin();
                TaskQueue taskQueue = chainedTask.queue;
                // The next task runs while the queue lock is still held, so nothing else can
                // advance the queue until it finishes.
                synchronized (taskQueue.lock) {
                    taskQueue.advance();
                    next.run();
                }
                return;
            }
            case 1: {
                MediaSession mediaSession = (MediaSession) this.first;
                SessionRequest request = (SessionRequest) this.second;
                // The result is set with the output of `process` called with the session's own
                // options and 0.
                mediaSession.result.set(mediaSession.process(request, mediaSession.options, 0));
                return;
            }
            case 2: {
                AccessTokenAppId accessTokenAppId = (AccessTokenAppId) this.first;
                AppEvent appEvent = (AppEvent) this.second;
                // Each logging path is skipped entirely once `CrashReporter` has recorded a crash
                // for its class, and any new throwable is reported against that class.
                if (!CrashReporter.ignoredClasses.contains(AppEventQueue.class)) {
                    try {
                        EventCollection eventCollection = AppEventQueue.eventCollection;
                        // The collection creates the app id's entry the first time it is seen.
                        synchronized (eventCollection) {
                            SessionEvents sessionEvents = eventCollection.get(accessTokenAppId);
                            if (sessionEvents != null) {
                                sessionEvents.add(appEvent);
                            }
                        }
                        String str = AppEventsLogger.TAG;
                        // Unless the flush behavior is 2, more than 100 queued events force an
                        // immediate flush. Otherwise a single flush is scheduled 15 seconds out,
                        // and no second one is scheduled while one is pending.
                        if (ConfigurationUtils.getFlushBehavior() != 2 && AppEventQueue.eventCollection.count() > 100) {
                            AppEventQueue.flush(5);
                        } else if (AppEventQueue.scheduledFlush == null) {
                            AppEventQueue.scheduledFlush = AppEventQueue.scheduler.schedule(AppEventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th) {
                        CrashReporter.report(th, AppEventQueue.class);
                    }
                }
                return;
            }
            case 3: {
                AccessTokenAppId accessTokenAppId = (AccessTokenAppId) this.first;
                SessionEvents sessionEvents = (SessionEvents) this.second;
                if (!CrashReporter.ignoredClasses.contains(AppEventQueue.class)) {
                    try {
                        Utils.sendEvents(accessTokenAppId, sessionEvents);
                    } catch (Throwable th) {
                        CrashReporter.report(th, AppEventQueue.class);
                    }
                }
                return;
            }
            case 4: {
                Context context = (Context) this.first;
                AppEventsLogger appEventsLogger = (AppEventsLogger) this.second;
                String[] kitClassNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] kitFlagKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                Bundle bundle = new Bundle();
                int kitsBitmask = 0;
                // Each class found on the classpath sets its flag in the bundle and bit `kitIndex` in
                // the mask. For example, finding entries 0 and 2 gives a mask of 1 | 4 = 5; with
                // 11 entries the mask ranges from 0 to 2047.
                for (int kitIndex = 0; kitIndex < 11; kitIndex++) {
                    String className = kitClassNames[kitIndex];
                    String flagKey = kitFlagKeys[kitIndex];
                    try {
                        Class.forName(className);
                    } catch (ClassNotFoundException unused) {
                        continue;
                    }
                    bundle.putInt(flagKey, 1);
                    kitsBitmask |= 1 << kitIndex;
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The initialize event is logged only when the set of present classes differs from
                // the stored mask. The new mask is saved first, so an unchanged set on the next
                // run logs nothing.
                if (!(sharedPreferences.getInt("kitsBitmask", 0) == kitsBitmask)) {
                    sharedPreferences.edit().putInt("kitsBitmask", kitsBitmask).apply();
                    appEventsLogger.logInternalEvent("fb_sdk_initialize", bundle);
                    return;
                }
                return;
            }
            case 5: {
                LoginLogger loginLogger = (LoginLogger) this.first;
                Bundle parameters = (Bundle) this.second;
                if (!CrashReporter.ignoredClasses.contains(LoginLogger.class)) {
                    try {
                        loginLogger.logger.logEvent("fb_mobile_login_heartbeat", parameters);
                    } catch (Throwable th) {
                        CrashReporter.report(th, LoginLogger.class);
                    }
                }
                return;
            }
            case 6: {
                View view = (View) this.first;
                EditTextWatcher editTextWatcher = (EditTextWatcher) this.second;
                if (!CrashReporter.ignoredClasses.contains(EditTextWatcher.class)) {
                    try {
                        if (view instanceof EditText) {
                            editTextWatcher.process(view);
                        }
                    } catch (Throwable th) {
                        CrashReporter.report(th, EditTextWatcher.class);
                    }
                }
                return;
            }
            case 7: {
                Integer key = (Integer) this.first;
                List items = (List) this.second;
                // A key must be tracked and must not be ignored. A key on both lists is skipped.
                if (!ArrayUtils.contains(RecentActivityTracker.ignoredKeys, key) && ArrayUtils.contains(RecentActivityTracker.trackedKeys, key)) {
                    // Every sixth qualifying call clears the list instead of adding to it, and
                    // that call's items are dropped. New items are inserted at the front, so the
                    // newest batch comes first.
                    if (RecentActivityTracker.refreshCount >= 5) {
                        RecentActivityTracker.getEventQueue().clear();
                        RecentActivityTracker.refreshCount = 0;
                    } else {
                        RecentActivityTracker.getEventQueue().addAll(0, items);
                        RecentActivityTracker.refreshCount++;
                    }
                }
                return;
            }
            case 8: {
                // Handles a received RTSP message: either a response to a pending request or a request from the server.
                RtspClient rtspClient = (RtspClient) this.first;
                ImmutableList immutableList = (ImmutableList) this.second;
                RtspConnection rtspConnection = (RtspConnection) rtspClient.connection;
                rtspConnection.getClass();
                RtspResponseBuilder sender = rtspConnection.sender;
                SparseArray pendingRequests = rtspConnection.pendingRequests;
                Pattern statusLine = RtspMessageUtil.STATUS_LINE;
                // The first line decides the direction: a status line means a response to one of
                // our requests, and anything else must match the request-line pattern or
                // `checkArgument` throws.
                if (statusLine.matcher((CharSequence) immutableList.get(0)).matches()) {
                    Matcher matcher = statusLine.matcher((CharSequence) immutableList.get(0));
                    Assertions.checkArgument(matcher.matches());
                    String group = matcher.group(1);
                    // `getClass()` here and elsewhere fails fast with `NullPointerException` when
                    // the value is null.
                    group.getClass();
                    int statusCode = Integer.parseInt(group);
                    int emptyLineIndex = immutableList.indexOf("");
                    // Header lines run from line 1 up to the first empty line. The empty line must
                    // exist and must not be line 0; everything after it is joined with CRLF to
                    // form the body.
                    Assertions.checkArgument(emptyLineIndex > 0);
                    List headerLines = immutableList.subList(1, emptyLineIndex);
                    MultiplexedHandler headerBuilder = new MultiplexedHandler(11);
                    headerBuilder.parseHeaders(headerLines);
                    RtspHeaders rtspHeaders = new RtspHeaders(headerBuilder);
                    String separator = RtspMessageUtil.CRLF;
                    MultiplexedHandler joiner = new MultiplexedHandler(separator);
                    emptyLineIndex++;
                    String body = joiner.joinToString(immutableList.subList(emptyLineIndex, immutableList.size()));
                    String cseqHeader = rtspHeaders.get("CSeq");
                    cseqHeader.getClass();
                    int cseq = Integer.parseInt(cseqHeader);
                    RtspErrorListener rtspErrorListener = rtspConnection.errorListener;
                    PendingRequest pendingRequest = (PendingRequest) pendingRequests.get(cseq);
                    if (pendingRequest != null) {
                        // The pending entry is removed before the status is handled, so a second
                        // response with the same CSeq finds nothing and is ignored. A response
                        // whose CSeq matches no pending request is also dropped silently.
                        pendingRequests.remove(cseq);
                        int method = pendingRequest.method;
                        try {
                            switch (statusCode) {
                                case 200:
                                    switch (method) {
                                        case 1:
                                        case 3:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 11:
                                        case 12:
                                            return;
                                        case 2:
                                            rtspClient.onDescribeResponse(new RtspClient(rtspHeaders, ControlUri.parse(body), 18, false));
                                            return;
                                        case 4: {
                                            ImmutableList supportedMethods = ImmutableList.copyOf(RtspMessageUtil.parsePublicHeader(rtspHeaders.get("Public")));
                                            // Once a keep-alive exists, a method-4 reply only
                                            // acknowledges it and starts nothing new.
                                            if (rtspConnection.keepAlive != null) {
                                                return;
                                            }
                                            // An empty `Public` list is treated as allowing every
                                            // method. A non-empty list must contain method 2, or
                                            // the session fails with an error instead of sending
                                            // the request.
                                            if (!supportedMethods.isEmpty() && !supportedMethods.contains(2)) {
                                                rtspErrorListener.onError("DESCRIBE not supported.", null);
                                                return;
                                            }
                                            Uri uri = rtspConnection.uri;
                                            String sessionId = rtspConnection.sessionId;
                                            sender.getClass();
                                            sender.send(sender.buildRequest(2, sessionId, RequestBuilder.create(1, new Object[]{"Accept", "application/sdp"}, null), uri));
                                            return;
                                        }
                                        case 5:
                                            rtspClient.onPauseResponse();
                                            return;
                                        case 6: {
                                            String rangeHeader = rtspHeaders.get("Range");
                                            RtspRange rtspRange = rangeHeader == null ? RtspRange.DEFAULT : RtspRange.parse(rangeHeader);
                                            HeaderMap rtpInfos;
                                            try {
                                                String rtpInfoHeader = rtspHeaders.get("RTP-Info");
                                                if (rtpInfoHeader == null) {
                                                    ItemIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                                                    rtpInfos = HeaderMap.EMPTY;
                                                } else {
                                                    rtpInfos = RtpInfoParser.parse(rtspConnection.uri, rtpInfoHeader);
                                                }
                                            } catch (ParserException unused3) {
                                                ItemIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                                                rtpInfos = HeaderMap.EMPTY;
                                            }
                                            ImmutableList rtpInfoList = ImmutableList.copyOf(rtpInfos);
                                            int state = rtspConnection.state;
                                            // A method-6 reply is accepted only in state 1 or 2,
                                            // and it always leaves the connection in state 2. The
                                            // keep-alive is created only once per connection.
                                            Assertions.checkState(state == 1 || state == 2);
                                            rtspConnection.state = 2;
                                            if (rtspConnection.keepAlive == null) {
                                                // The keep-alive interval is half the session
                                                // timeout stored from the method-10 reply. For
                                                // example, a 60000 ms timeout gives a keep-alive
                                                // every 30000 ms, first fired after 30000 ms.
                                                long keepAliveIntervalMs = rtspConnection.timeoutMs / 2L;
                                                KeepAliveRunnable keepAliveRunnable = new KeepAliveRunnable(rtspConnection, keepAliveIntervalMs);
                                                rtspConnection.keepAlive = keepAliveRunnable;
                                                if (!keepAliveRunnable.started) {
                                                    keepAliveRunnable.started = true;
                                                    keepAliveRunnable.handler.postDelayed(keepAliveRunnable, keepAliveIntervalMs);
                                                }
                                            }
                                            rtspConnection.pendingSeekUs = ExoUtil.TIME_UNSET;
                                            rtspConnection.playbackListener.onPlaybackStarted(ExoUtil.msToUs(rtspRange.startMs), rtpInfoList);
                                            return;
                                        }
                                        case 10: {
                                            String sessionHeader = rtspHeaders.get("Session");
                                            String transportHeader = rtspHeaders.get("Transport");
                                            if (sessionHeader == null || transportHeader == null) {
                                                throw ParserException.create("Missing mandatory session or transport header", null);
                                            }
                                            RtspSessionInfo rtspSessionInfo = RtspMessageUtil.parseSessionHeader(sessionHeader);
                                            // State -1 is terminal. A method-10 reply must not
                                            // arrive after it, and the redirect branch likewise
                                            // leaves -1 untouched.
                                            Assertions.checkState(rtspConnection.state != -1);
                                            rtspConnection.state = 1;
                                            rtspConnection.sessionId = rtspSessionInfo.id;
                                            // The session timeout is stored before
                                            // `continueSetup()`, because the method-6 handler
                                            // later halves it to schedule the keep-alive.
                                            rtspConnection.timeoutMs = rtspSessionInfo.timeoutMs;
                                            rtspConnection.continueSetup();
                                            return;
                                        }
                                        default:
                                            throw new IllegalStateException();
                                    }
                                case 301:
                                case 302: {
                                    if (rtspConnection.state != -1) {
                                        rtspConnection.state = 0;
                                    }
                                    String location = rtspHeaders.get("Location");
                                    if (location == null) {
                                        rtspErrorListener.onError("Redirection without new location.", null);
                                        return;
                                    }
                                    // The connection URI is replaced by the redirect target before
                                    // its user info is parsed. Existing credentials are kept when
                                    // the new location carries none, and the method-2 request is
                                    // then reissued against the new URI.
                                    RtspSessionUrl rtspSessionUrl = RtspMessageUtil.parseUserInfo(rtspConnection.uri = Uri.parse(location));
                                    if (rtspSessionUrl != null) {
                                        rtspConnection.sessionUrl = rtspSessionUrl;
                                    }
                                    Uri uri = rtspConnection.uri;
                                    String sessionId = rtspConnection.sessionId;
                                    sender.getClass();
                                    sender.send(sender.buildRequest(2, sessionId, RequestBuilder.create(1, new Object[]{"Accept", "application/sdp"}, null), uri));
                                    return;
                                }
                                case 401: {
                                    // Authentication is retried at most once, and only when the
                                    // session URL carried credentials. After `authRetried` is set,
                                    // a second 401 falls through to the error dispatch below.
                                    if (rtspConnection.sessionUrl != null && !rtspConnection.authRetried) {
                                        ImmutableList authHeaders = rtspHeaders.headers.get(RtspHeaders.normalize("WWW-Authenticate"));
                                        if (authHeaders.isEmpty()) {
                                            throw ParserException.create("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Each `WWW-Authenticate` value is parsed in turn, and the
                                        // loop stops at the first whose scheme is 2. If none has
                                        // scheme 2, the last value parsed stays in `authInfo`.
                                        for (int i = 0; i < authHeaders.size(); i++) {
                                            rtspConnection.authInfo = RtspMessageUtil.parseAuthHeader((String) authHeaders.get(i));
                                            if (rtspConnection.authInfo.scheme == 2) {
                                                break;
                                            }
                                        }
                                        sender.retryLast();
                                        rtspConnection.authRetried = true;
                                        return;
                                    }
                                    String errorMessage = RtspMessageUtil.toMethodString(method) + " " + statusCode;
                                    RtspConnection.dispatchError(rtspConnection, new androidx.datastore.preferences.protobuf.k_2(errorMessage));
                                    return;
                                }
                                case 461: {
                                    String errorMessage = RtspMessageUtil.toMethodString(method) + " " + statusCode;
                                    String transportHeader = pendingRequest.headers.get("Transport");
                                    transportHeader.getClass();
                                    RtspConnection.dispatchError(rtspConnection,
                                            method == 10 && !transportHeader.contains("TCP") ? new RtspTransportException(errorMessage)
                                            : new androidx.datastore.preferences.protobuf.k_2(errorMessage));
                                    return;
                                }
                                default: {
                                    String errorMessage = RtspMessageUtil.toMethodString(method) + " " + statusCode;
                                    RtspConnection.dispatchError(rtspConnection, new androidx.datastore.preferences.protobuf.k_2(errorMessage));
                                    return;
                                }
                            }
                        } catch (ParserException | IllegalArgumentException e) {
                            RtspConnection.dispatchError(rtspConnection, new androidx.datastore.preferences.protobuf.k_2(e));
                            return;
                        }
                    }
                    return;
                }
                // A request from the server is answered with 405 Method Not Allowed.
                Matcher requestLineMatcher = RtspMessageUtil.REQUEST_LINE.matcher((CharSequence) immutableList.get(0));
                // A request from the server is parsed only to validate its method and URI, and the
                // parsed values and body are discarded. Any request, whatever its method, gets the
                // same 405 reply carrying the server's CSeq.
                Assertions.checkArgument(requestLineMatcher.matches());
                String methodName = requestLineMatcher.group(1);
                methodName.getClass();
                RtspMessageUtil.parseMethod(methodName);
                String uriString = requestLineMatcher.group(2);
                uriString.getClass();
                Uri.parse(uriString);
                int emptyLineIndex = immutableList.indexOf("");
                Assertions.checkArgument(emptyLineIndex > 0);
                List requestHeaderLines = immutableList.subList(1, emptyLineIndex);
                MultiplexedHandler requestHeaderBuilder = new MultiplexedHandler(11);
                requestHeaderBuilder.parseHeaders(requestHeaderLines);
                RtspHeaders requestHeaders = new RtspHeaders(requestHeaderBuilder);
                String separator = RtspMessageUtil.CRLF;
                new MultiplexedHandler(separator).joinToString(immutableList.subList(emptyLineIndex + 1, immutableList.size()));
                String cseqHeader = requestHeaders.get("CSeq");
                cseqHeader.getClass();
                int cseq = Integer.parseInt(cseqHeader);
                RtspConnection owner = (RtspConnection) sender.body;
                String userAgent = owner.userAgent;
                String sessionId = owner.sessionId;
                MultiplexedHandler responseHeaderBuilder = new MultiplexedHandler(cseq, userAgent, sessionId);
                RtspHeaders responseHeaders = new RtspHeaders(responseHeaderBuilder);
                RtspResponseBuilder rtspResponse = new RtspResponseBuilder();
                rtspResponse.number = 405;
                rtspResponse.headers = responseHeaders;
                rtspResponse.body = "";
                RtspHeaders rtspHeaders2 = (RtspHeaders) rtspResponse.headers;
                int statusCode = rtspResponse.number;
                // Every outgoing response must carry a CSeq header. Here it comes from the
                // server's request.
                Assertions.checkArgument(rtspHeaders2.get("CSeq") != null);
                ListBuilder listBuilder = new ListBuilder(4);
                HeaderMap message = null;
                String reasonPhrase = null;
                switch (statusCode) {
                    case 200:
                        reasonPhrase = "OK";
                        break;
                    case 301:
                        reasonPhrase = "Move Permanently";
                        break;
                    case 302:
                        reasonPhrase = "Move Temporarily";
                        break;
                    case 400:
                        reasonPhrase = "Bad Request";
                        break;
                    case 401:
                        reasonPhrase = "Unauthorized";
                        break;
                    case 404:
                        reasonPhrase = "Not Found";
                        break;
                    case 405:
                        reasonPhrase = "Method Not Allowed";
                        break;
                    case 454:
                        reasonPhrase = "Session Not Found";
                        break;
                    case 455:
                        reasonPhrase = "Method Not Valid In This State";
                        break;
                    case 456:
                        reasonPhrase = "Header Field Not Valid";
                        break;
                    case 457:
                        reasonPhrase = "Invalid Range";
                        break;
                    case 461:
                        reasonPhrase = "Unsupported Transport";
                        break;
                    case 500:
                        reasonPhrase = "Internal Server Error";
                        break;
                    case 505:
                        reasonPhrase = "RTSP Version Not Supported";
                        break;
                    default:
                        Failures.unreachable();
                        break;
                }
                if (reasonPhrase != null) {
                    String deviceInfo = ExoUtil.DEVICE_INFO;
                    Locale locale = Locale.US;
                    // The reply is assembled line by line. For CSeq 7 it starts with "RTSP/1.0 405
                    // Method Not Allowed", then has one "name: value" line per header value, an
                    // empty line, and the empty body.
                    listBuilder.add("RTSP/1.0 " + statusCode + " " + reasonPhrase);
                    HeaderMultimap headerMultimap = rtspHeaders2.headers;
                    Iterator iterator = headerMultimap.map.keySet().iterate();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        ImmutableList values = headerMultimap.get(name);
                        for (int i2 = 0; i2 < values.size(); i2++) {
                            listBuilder.add(String.format(Locale.US, "%s: %s", name, values.get(i2)));
                        }
                    }
                    listBuilder.add("");
                    listBuilder.add((String) rtspResponse.body);
                    message = listBuilder.build();
                }
                owner.messageChannel.send(message);
                int current = sender.number;
                cseq++;
                // Moves the local CSeq counter past the server's request: a server CSeq of 7 with
                // a local counter of 5 sets it to 8, and a local counter already at 9 stays 9.
                // Later outgoing requests therefore never reuse a sequence number at or below one
                // the server has sent.
                sender.number = Math.max(current, cseq);
                return;
            }
            case 9: {
                RtspOutputStream rtspOutputStream = (RtspOutputStream) this.first;
                byte[] bytes = (byte[]) this.second;
                rtspOutputStream.getClass();
                try {
                    rtspOutputStream.output.write(bytes);
                    return;
                } catch (Exception unused7) {
                    return;
                }
            }
            case 10: {
                String eventName = (String) this.first;
                Bundle parameters = (Bundle) this.second;
                if (!CrashReporter.ignoredClasses.contains(IndexingLogger.class)) {
                    try {
                        Context context = SdkContext.getContext();
                        // A new logger is created for each event, using the SDK's current context.
                        new AppEventsLogger(context, null).logEvent(eventName, parameters);
                    } catch (Throwable th) {
                        CrashReporter.report(th, IndexingLogger.class);
                    }
                }
                return;
            }
            case 11: {
                IndexingJob indexingJob = (IndexingJob) this.first;
                IndexingTimerTask indexingTimerTask = (IndexingTimerTask) this.second;
                if (!CrashReporter.ignoredClasses.contains(IndexingJob.class)) {
                    try {
                        // Ordinary exceptions from scheduling are only logged. The outer handler
                        // receives just what escapes that, such as `Error`s.
                        try {
                            Timer timer = indexingJob.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            // Clearing the previous digest makes the next snapshot upload even if
                            // it matches the one sent before the restart.
                            indexingJob.previousDigest = null;
                            Timer newTimer = new Timer();
                            // Any earlier timer is cancelled first, so only one schedule runs per
                            // job. The new task fires immediately and then every 1000 ms.
                            newTimer.scheduleAtFixedRate(indexingTimerTask, 0L, 1000L);
                            indexingJob.timer = newTimer;
                            return;
                        } catch (Exception e) {
                            Log.e(IndexingJob.TAG, "Error scheduling indexing job", e);
                            return;
                        }
                    } catch (Throwable th) {
                        CrashReporter.report(th, IndexingJob.class);
                    }
                }
                return;
            }
            case 12: {
                String snapshot = (String) this.first;
                IndexingJob indexingJob = (IndexingJob) this.second;
                if (!CrashReporter.ignoredClasses.contains(IndexingJob.class)) {
                    try {
                        Charset charset = Charsets.DEFAULT;
                        byte[] bytes = snapshot.getBytes(charset);
                        String hexDigest = null;
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                            messageDigest.update(bytes);
                            byte[] digest = messageDigest.digest();
                            StringBuilder sb = new StringBuilder();
                            int length = digest.length;
                            for (int i = 0; i < length; i++) {
                                // Each digest byte becomes two lowercase hex digits, high nibble
                                // first. The mask keeps sign extension out: byte -1 gives "ff" and
                                // byte 0x0A gives "0a", so a 16-byte digest always yields 32
                                // characters.
                                sb.append(Integer.toHexString((digest[i] >> 4) & 15));
                                sb.append(Integer.toHexString(digest[i] & 15));
                            }
                            hexDigest = sb.toString();
                        } catch (NoSuchAlgorithmException unused10) {
                        }
                        Date date = AppSettings.DEFAULT_DATE;
                        AppSettings appSettings = SettingsProvider.getCurrent();
                        // Uploads whenever the digest differs from the last one sent. If MD5 is
                        // unavailable the digest stays null, and every snapshot is then uploaded.
                        if (hexDigest == null || !hexDigest.equals(indexingJob.previousDigest)) {
                            String tag = IndexingJob.TAG;
                            // The request is built from the raw text, the current settings and the
                            // application id, and the digest is passed along with it.
                            indexingJob.upload(Utils.buildRequest(snapshot, appSettings, SdkContext.getApplicationId()), hexDigest);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        CrashReporter.report(th, IndexingJob.class);
                        return;
                    }
                }
                return;
            }
            case 13: {
                BaseActivity activity = (HostActivity) this.first;
                DisplayListener displayListener = (DisplayListener) this.second;
                activity.lifecycleRegistry.addObserver((androidx.lifecycle.q_2) (source, event) -> BaseActivity.onLifecycleEvent(displayListener, activity, source, event));
                return;
            }
            case 14: {
                AbstractProvider abstractProvider = (AbstractProvider) this.first;
                Future value = (Future) this.second;
                // `provide()` may take effect once. The delegate and callback are swapped under
                // the provider's lock so the stored callback is taken exactly once.
                if (abstractProvider.delegate == AbstractProvider.EMPTY) {
                    ProviderCallback callback;
                    synchronized (abstractProvider) {
                        callback = abstractProvider.callback;
                        abstractProvider.callback = null;
                        abstractProvider.delegate = value;
                    }
                    callback.handle(value);
                } else {
                    Logger2.fail("provide() can be called only once.");
                }
                return;
            }
            case 15: {
                PendingResults pendingResults = (PendingResults) this.first;
                Future future = (Future) this.second;
                synchronized (pendingResults) {
                    if (pendingResults.results == null) {
                        pendingResults.pending.add(future);
                    } else {
                        // After results exist, each future's value is read with `get()` while
                        // holding the lock. Before that, futures are only queued.
                        pendingResults.results.add(future.get());
                    }
                }
                return;
            }
            case 16: {
                PriorityRunnable priorityRunnable = (PriorityRunnable) this.first;
                Runnable runnable = (Runnable) this.second;
                // The priority and StrictMode policy are applied to the calling thread before the
                // wrapped runnable runs, and they stay in effect on that thread afterwards.
                android.os.Process.setThreadPriority(priorityRunnable.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityRunnable.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 17: {
                Callable callable = (Callable) this.first;
                MultiplexedHandler multiplexedHandler = (MultiplexedHandler) this.second;
                try {
                    Object result = callable.call();
                    FutureWaiter futureWaiter = (FutureWaiter) multiplexedHandler.delegate;
                    Object value = result == null ? AsyncFuture.NULL : result;
                    // A null result is stored as `AsyncFuture.NULL`, because null in the future
                    // means "not yet set". Only the first successful compare-and-set completes the
                    // future; later results are discarded.
                    if (AsyncFuture.ATOMIC_HELPER.casValue(futureWaiter, null, value)) {
                        AsyncFuture.complete(futureWaiter);
                    }
                    return;
                } catch (Exception e5) {
                    multiplexedHandler.completeExceptionally(e5);
                    return;
                }
            }
            // Hands the second operand to the consumer unchanged.
            case 18:
                ((EventConsumer) this.first).accept(this.second);
                return;
            // The second operand must be a `MediaEvent`.
            case 19:
                ((ResponseSink) this.first).handle((MediaEvent) this.second);
                return;
            case 20: {
                Context context = (Context) this.first;
                AudioSetup audioSetup = (AudioSetup) this.second;
                // The audio manager is stored before `onReady()`, so the callback can already use
                // it.
                AudioManagerHolder.audioManager = (AudioManager) context.getSystemService("audio");
                audioSetup.onReady();
                return;
            }
            case 21:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((CredentialCallback) this.first, (Exception) this.second);
                return;
            case 22:
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((CredentialCallback) this.first, (CredentialResponse) this.second);
                return;
            case 23: {
                StateHolder stateHolder = (StateHolder) this.first;
                StateTransform stateTransform = (StateTransform) this.second;
                // The new state is stored synchronously. If the handler's looper thread has
                // already died, the update task is not posted, even though the state has changed.
                Object transformed = stateTransform.apply(stateHolder.value);
                stateHolder.value = transformed;
                StateUpdateTask stateUpdateTask = new StateUpdateTask(stateHolder, transformed, 1);
                HandlerQueue handlerQueue = stateHolder.queue;
                if (!handlerQueue.handler.getLooper().getThread().isAlive()) {
                    return;
                }
                handlerQueue.post(stateUpdateTask);
                return;
            }
            case 24: {
                NetworkStateListener networkStateListener = (NetworkStateListener) this.first;
                Context context = (Context) this.second;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // A new receiver for connectivity changes is registered each time this runs.
                context.registerReceiver(new NetworkReceiver(1, networkStateListener), intentFilter);
                return;
            }
            case 25: {
                NetworkReceiver networkReceiver = (NetworkReceiver) this.first;
                Context context = (Context) this.second;
                NetworkStateListener networkStateListener = (NetworkStateListener) networkReceiver.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // The result stays 0 when there is no connectivity manager or reading the active
                // network throws `SecurityException`. A present but unconnected network gives 1.
                int networkType = 0;
                detect: {
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException unused12) {
                            break detect;
                        }
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            // Wi-Fi maps to 2, WiMAX to 5 and Ethernet to 7. Any type other than
                            // the mobile types 0, 4 and 5 maps to 8.
                            if (type == 1) {
                                networkType = 2;
                            } else if (type == 6) {
                                networkType = 5;
                            } else if (type == 9) {
                                networkType = 7;
                            } else if (type != 0 && type != 4 && type != 5) {
                                networkType = 8;
                            } else {
                                // Mobile connections are classified by their subtype.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 is classified only on API 29 and later.
                                        // Earlier versions leave the result at 0.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            }
                        } else {
                            networkType = 1;
                        }
                    }
                }
                // On API 31 and later, a result of 5 is handed to the network callback helper for
                // further detail instead of being reported directly.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    NetworkCallbackHelper.register(context, networkStateListener);
                } else {
                    networkStateListener.updateNetworkType(networkType);
                }
                return;
            }
            case 26: {
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                WakeLockManager wakeLockManager = wakeLockHolder.manager;
                wakeLockManager.getClass();
                // The flag is checked before starting the release thread. Case 27 checks it again
                // under the manager's lock, so clearing the flag in between skips the release.
                if (atomicBoolean.get()) {
                    // The release runs on its own thread rather than the caller's.
                    new Thread(new TaskRunnable(27, wakeLockManager, atomicBoolean), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            }
            case 27: {
                WakeLockManager wakeLockManager = (WakeLockManager) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                synchronized (wakeLockManager) {
                    if (atomicBoolean.get()) {
                        // The wake lock is released only if one was acquired; a null value is left
                        // alone.
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockManager.value;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 28: {
                // `value` must hold a `PlayerHolder` for this task.
                WakeLockManager wakeLockManager = (WakeLockManager) this.first;
                PlayerEventData playerEventData = (PlayerEventData) this.second;
                ((PlayerHolder) wakeLockManager.value).dispatcher.dispatch(playerEventData);
                return;
            }
            default: {
                // Opcodes without their own case land here and need a `PlayerTarget` and
                // `PlayerMessage`.
                PlayerTarget playerTarget = (PlayerTarget) this.first;
                PlayerMessage playerMessage = (PlayerMessage) this.second;
                PlayerWrapper playerWrapper = playerTarget.wrapper;
                String deviceInfo = ExoUtil.DEVICE_INFO;
                SessionRequest.send(playerWrapper.player.listeners, playerMessage);
                return;
            }
        }
    }

    /**
     * Instantiates a new task runnable.
     *
     * @param opcode selects the task that {@link #run()} performs
     * @param first  the first operand
     * @param second the second operand
     */
    public TaskRunnable(int opcode, Object first, Object second) {
        // The opcode is not validated here; an unknown value only takes effect in `run()`, which
        // sends it to the default branch.
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }
}
