/*
 * Packs many unrelated callback roles into one class: kind picks the role and value holds the
 * object that role works on. Each method casts value to the type it needs, so a method works only
 * on an instance built for its role. The largest role handles manifest loads for a DASH media
 * source: l accepts or retries a loaded manifest and then starts clock sync, f picks retry delays,
 * and q and h report start and cancel. Other roles relay a video event channel's listen and cancel
 * to a shared sink, track a stack of parse scopes, probe security providers and write binder
 * requests for credential services.
 */
package miretra;

import app.transport.n_2;

import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;

import b7.k_2;

import c8.j_2;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

import d2.d0_2;

import h2.j0_2;
import h2.u_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import k1.g0_2;

import l2.i_2;
import l2.m_2;
import l2.q_2;

import mb.h_2;

import n1.h0_2;

import p1.r_2;
import p1.y;

import t1.n0_2;
import t1.p_2;

import util.ExoUtil;

import v7.w_2;

public final class CallbackAdapter implements k_2, ia.d_2, i_2, i0.d_2, b7.i_2, zc.d_2, h_2, z8.g_2 {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    // State object used by the selected role.
    public Object value;

    /**
     * Picks a default value by kind: 3 gets the pa.f that o delegates to, 6 an empty deque used as
     * the scope stack by getScope, checkComplete and checkScope, 15 an x1.d_2, and any other kind
     * an empty LinkedHashMap, the map addIfAbsent fills.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                value = new pa.f(0);
                return;
            case 6:
                value = new ArrayDeque<>(16);
                return;
            case 15:
                value = new x1.d_2(5, 1.0F, false);
                return;
            default:
                value = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * The flag is ignored and value stays null, so any method that casts and uses value fails
     * until value is assigned.
     */
    public CallbackAdapter(int kind, boolean unusedFlag) {
        this.kind = kind;
    }

    public CallbackAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void d(Object arguments, mb.g_2 sink) {
        s5.h_2 sinkWrapper = new s5.h_2(sink);
        p7.b_2 target = (p7.b_2) ((p7.f) this.value).m;
        target.n = sinkWrapper;
        target.w();
    }

    @Override
    public void g(Object obj) {
        // Reports the failure to the ub.k_2 in value as a ub.d_2 built from the text "Clear
        // Failed" and the exception's message.
        Throwable error = (j0.a_2) obj;
        a5.h_2.e((ub.k_2) this.value, new ub.d_2("Clear Failed", error.getMessage()));
    }

    @Override
    public void onResult(Object obj) {
        Void ignored = (Void) obj;
        ((ub.k_2) this.value).a(new cc.f(cc.j_2.a));
    }

    @Override
    public void c(Object obj) {
        u4.c_2 result = (u4.c_2) obj;
        a2.d_2 state = ((v7.g_2) this.value).f;
        b7.h_2 pending;
        // The flag reset and the read of the pending entry happen under one lock on state. The
        // follow-up call to o.b with 2441 runs only when an entry was pending, and only after the
        // lock is released.
        synchronized (state) {
            state.m = false;
            pending = (b7.h_2) ((b7.j_2) state.n).b;
        }
        if (pending != null) {
            ((v7.a_2) state.o).b(pending, 2441);
        }
    }

    /**
     * Registers a kind 16 stream handler on a channel named by suffix and returns a kind 17
     * adapter around the same p7.b_2. Events handed to the returned adapter therefore reach
     * whatever sink the handler installed on listen. An empty suffix uses the bare channel name,
     * and suffix "7" yields the name followed by ".7".
     */
    public static CallbackAdapter createVideoEventStream(mb.f messenger, String suffix) {
        p7.b_2 eventSink = new p7.b_2(26);
        p7.f sinkHolder = new p7.f(eventSink);
        // getClass() throws NullPointerException on a null messenger or suffix before any channel
        // is registered.
        messenger.getClass();
        suffix.getClass();
        String channelName = suffix.length() > 0 ? "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.".concat(suffix) : "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
        CallbackAdapter streamHandler = new CallbackAdapter(16, sinkHolder);
        new n_2(messenger, channelName, xb.n_2.a, 24).A(streamHandler);
        return new CallbackAdapter(17, eventSink);
    }

    public long getScope() {
        ArrayDeque scopeStack = (ArrayDeque) this.value;
        // Peeks without popping, so an empty stack reads as scope 0.
        if (scopeStack.isEmpty()) {
            return 0L;
        }
        return ((Long) scopeStack.peek()).longValue();
    }

    @Override
    public Object j(zc.e_2 collector, hc.c_2 continuation) {
        // A suspended delegate passes COROUTINE_SUSPENDED through; any other result is replaced by
        // cc.j_2.a.
        Object result = ((z8.j_2) this.value).j(new h4.a_2(1, collector), continuation);
        return result == gc.a_2.COROUTINE_SUSPENDED ? result : cc.j_2.a;
    }

    @Override
    public la.b_2 o(String contents, int format, EnumMap hints) {
        // Only format 15 is accepted. The contents get a leading "0" and go to the pa.f in value
        // as format 8, so "12345678901" becomes "012345678901". Any other format calls t1.w_2.l
        // with the message and returns null if that call returns.
        if (format == 15) {
            return ((pa.f) this.value).o("0".concat(String.valueOf(contents)), 8, hints);
        }
        t1.w_2.l("Can only encode UPC-A, but got ".concat(a4.d_2.w(format)));
        return null;
    }

    // Tries each available provider in order and returns the first successful result.
    @Override
    public Object k(String algorithm) throws GeneralSecurityException {
        // Candidates are probed in this fixed order. Names the runtime has not installed are
        // skipped, so providers holds zero to three entries.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList providers = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        int size = providers.size();
        // Only the first failure is kept as the cause. If no candidate is installed the loop never
        // runs and the exception carries a null cause.
        Exception firstFailure = null;
        while (index < size) {
            Object element = providers.get(index);
            index++;
            Provider provider = (Provider) element;
            try {
                return ((z8.i_2) this.value).a(algorithm, provider);
            } catch (Exception e) {
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstFailure);
    }

    public void onAudioSinkError(Exception exc) {
        // Logs first, then posts the error to the renderer's dispatcher only when that dispatcher
        // has a handler; with a null handler the error is only logged.
        n1.a_2.f("MediaCodecAudioRenderer", "Audio sink error", exc);
        n2.d0_2 dispatcher = ((n0_2) this.value).U0;
        Handler handler = dispatcher.a;
        if (handler != null) {
            handler.post(new p_2(dispatcher, exc, 8));
        }
    }

    public void addIfAbsent(p2.k_2 entry) {
        Map map = (LinkedHashMap) this.value;
        long[] ids = entry.e;
        // Entries are keyed by their first id. An entry with no ids is dropped, and on a repeated
        // first id the earliest entry stays: adding ids [7, 9] and then [7] keeps the first entry.
        if (ids.length <= 0 || map.containsKey(Long.valueOf(ids[0]))) {
            return;
        }
        map.put(Long.valueOf(entry.e[0]), entry);
    }

    public void checkComplete() throws IOException {
        ArrayDeque scopeStack = (ArrayDeque) this.value;
        if (!scopeStack.isEmpty()) {
            // Fails while any scope is still open; the message gives the stack depth and the top
            // scope from getScope.
            throw new IOException("data item not completed, stackSize: " + scopeStack.size() + " scope: " + getScope());
        }
    }

    public void checkScope(long expected) throws IOException {
        // Passes when the top scope equals expected, or when it is anything other than -1 or -2,
        // including 0 for an empty stack. Otherwise it throws: expected 5 with top -1 gives
        // "expected non-string scope or scope 5 but found -1".
        long scope = getScope();
        if (scope == expected) {
            return;
        }
        if (scope != -1L) {
            if (scope != -2L) {
                return;
            }
            scope = -2L;
        }
        throw new IOException("expected non-string scope or scope " + expected + " but found " + scope);
    }

    @Override
    public void l(l2.k_2 loadable, long elapsedMs, long durationMs) {
        q_2 manifestLoadable = (q_2) loadable;
        u1.g_2 source = (u1.g_2) this.value;
        Object eventInfoState = u_2.b;
        long taskId = manifestLoadable.m;
        p1.k_2 dataSpec = manifestLoadable.n;
        y stats = manifestLoadable.p;
        Uri uri = stats.o;
        Map headers = stats.p;
        long bytesLoaded = stats.n;
        u_2 eventInfo = new u_2(dataSpec, uri, headers, elapsedMs, durationMs, bytesLoaded);
        source.y.getClass();
        source.C.d(eventInfo, manifestLoadable.o);
        v1.c_2 manifest = (v1.c_2) manifestLoadable.r;
        v1.c_2 previous = source.S;
        int size = previous == null ? 0 : previous.m.size();
        long firstStart = manifest.b(0).b;
        int removed;
        // Counts leading periods of the previous manifest that start before the new manifest's
        // first period. If the old periods start at 0, 10 and 20 and the new first starts at 10,
        // removed is 1.
        for (removed = 0; removed < size && source.S.b(removed).b < firstStart; removed++) {}
        checkManifest: {
            if (manifest.d) {
                // A dynamic manifest is accepted only if the old periods left after removal still
                // fit in it, and its publish time h, times 1000, is newer than the last one in Y
                // (or Y is unset).
                if (size - removed > manifest.m.size()) {
                    n1.a_2.s("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    long lastPublishTime = source.Y;
                    if (lastPublishTime == ExoUtil.TIME_UNSET || manifest.h * 1000L > lastPublishTime) {
                        source.X = 0;
                        break checkManifest;
                    }
                    n1.a_2.s("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.h + ", " + source.Y);
                }
                // X++ compares the old count against the allowed retry count, and X-1 is that old
                // count. The first retry posts H after 0 ms, the second after 1000 ms, and the
                // delay is capped at 5000 ms. After the allowed retries, O receives a new error
                // object and no retry is posted.
                if (source.X++ < source.y.E(manifestLoadable.o)) {
                    long delay = Math.min((source.X - 1) * 1000, 5000);
                    source.P.postDelayed(source.H, delay);
                    return;
                }
                source.O = new androidx.datastore.preferences.protobuf.k_2();
                return;
            }
        }
        source.S = manifest;
        boolean allDynamic = source.T;
        // T stays true only while every accepted manifest is dynamic; once it is false it stays
        // false.
        source.T = manifest.d & allDynamic;
        source.U = elapsedMs - durationMs;
        source.V = elapsedMs;
        // Z accumulates the removed periods, so it keeps counting every period dropped across
        // reloads.
        source.Z += removed;
        synchronized (source.F) {
            // Q is replaced only if this load fetched the current Q. The new value is the
            // manifest's own location if it has one, else the loaded URI passed through c5.c_2.u.
            if (manifestLoadable.n.a.equals(source.Q)) {
                Uri location = source.S.k;
                source.Q = location == null ? c5.c_2.u(manifestLoadable.p.o) : location;
            }
        }
        v1.c_2 current = source.S;
        // Clock offset is resolved once per source, and only for dynamic manifests. Direct schemes
        // parse the inline value, http-iso and http-xsdate call C with different parsers, ntp and
        // a missing timing element call y(), and any other scheme fails through A.
        if (current.d && source.W == ExoUtil.TIME_UNSET) {
            d0_2 timing = current.i;
            if (timing != null) {
                String schemeIdUri = timing.b;
                if (!Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:direct:2014") && !Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2014") && !Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2014") && !Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            if (!Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:ntp:2014") && !Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:ntp:2012")) {
                                source.A(new IOException("Unsupported UTC timing scheme"));
                                return;
                            }
                            source.y();
                            return;
                        }
                        source.C(timing, new q6.b_2(6));
                        return;
                    }
                    source.C(timing, new u1.f());
                    return;
                }
                try {
                    // W is the parsed server time minus the elapsed time stored in V; a parse
                    // failure goes to A instead of B.
                    source.W = h0_2.R(timing.c) - source.V;
                    source.B(true);
                } catch (g0_2 e) {
                    source.A(e);
                }
                return;
            }
            source.y();
            return;
        }
        source.B(true);
    }

    public w1.c_2 getHolder() {
        return (w1.c_2) this.value;
    }

    public w1.i_2 getSessionOrNull() {
        return null;
    }

    public UUID getUuid() {
        return k1.g_2.a;
    }

    public int getType() {
        return 1;
    }

    @Override
    public l2.h_2 f(l2.k_2 loadable, long elapsedMs, long durationMs, IOException error, int errorCount) {
        q_2 manifestLoadable = (q_2) loadable;
        u1.g_2 source = (u1.g_2) this.value;
        Object eventInfoState = u_2.b;
        long taskId = manifestLoadable.m;
        p1.k_2 dataSpec = manifestLoadable.n;
        y stats = manifestLoadable.p;
        Uri uri = stats.o;
        Map headers = stats.p;
        long bytesLoaded = stats.n;
        u_2 eventInfo = new u_2(dataSpec, uri, headers, elapsedMs, durationMs, bytesLoaded);
        int dataType = manifestLoadable.o;
        source.y.getClass();
        Throwable cause = error;
        long retryDelay;
        // Walks the whole cause chain. Any cause that is g0_2, FileNotFoundException, r_2, m_2, or
        // p1.i_2 with m equal to 2008 turns off retrying.
        while (true) {
            if (cause == null) {
                // Linear backoff capped at 5000 ms: errorCount 1 gives 0 ms, 3 gives 2000 ms and 7
                // gives 5000 ms.
                retryDelay = Math.min((errorCount - 1) * 1000, 5000);
                break;
            }
            if (cause instanceof g0_2 || cause instanceof FileNotFoundException || cause instanceof r_2 || cause instanceof m_2
                    || cause instanceof p1.i_2 && ((p1.i_2) cause).m == 2008) {
                retryDelay = ExoUtil.TIME_UNSET;
                break;
            }
            cause = cause.getCause();
        }
        l2.h_2 action;
        if (retryDelay == ExoUtil.TIME_UNSET) {
            action = l2.n_2.r;
        } else {
            action = new l2.h_2(0, retryDelay, false);
        }
        // The flag reported with the error is the negation of action.a() for the action being
        // returned.
        boolean willNotRetry = !action.a();
        source.C.g(eventInfo, dataType, error, willNotRetry);
        return action;
    }

    @Override
    public void h(l2.k_2 loadable, long elapsedMs, long durationMs, boolean released) {
        // Cancellation is handed to the source's z with the same timing values.
        q_2 manifestLoadable = (q_2) loadable;
        ((u1.g_2) this.value).z(manifestLoadable, elapsedMs, durationMs);
    }

    @Override
    public void q(l2.k_2 loadable, long elapsedMs, long durationMs, int retryCount) {
        q_2 manifestLoadable = (q_2) loadable;
        u1.g_2 source = (u1.g_2) this.value;
        u_2 eventInfo;
        // The first attempt reports only the data spec and start time; a retry also reports the
        // URI, headers and byte count from the previous attempt.
        if (retryCount == 0) {
            Object eventInfoState = u_2.b;
            long taskId = manifestLoadable.m;
            p1.k_2 dataSpec = manifestLoadable.n;
            eventInfo = new u_2(dataSpec, elapsedMs);
        } else {
            Object eventInfoState = u_2.b;
            long taskId = manifestLoadable.m;
            p1.k_2 dataSpec = manifestLoadable.n;
            y stats = manifestLoadable.p;
            Uri uri = stats.o;
            Map headers = stats.p;
            long bytesLoaded = stats.n;
            eventInfo = new u_2(dataSpec, uri, headers, elapsedMs, durationMs, bytesLoaded);
        }
        source.C.h(eventInfo, manifestLoadable.o, -1, null, 0, null, ExoUtil.TIME_UNSET, ExoUtil.TIME_UNSET, retryCount);
    }

    @Override
    public void onCancel() {
        // Clears the sink stored on listen and calls w() again so the p7.b_2 sees the change.
        p7.b_2 target = (p7.b_2) ((p7.f) this.value).m;
        target.n = null;
        target.w();
    }

    /**
     * Both period callbacks are no-ops for this role.
     */
    public void onPrepared(j0_2 period) {}

    public void onContinueLoadingRequested(j0_2 period) {}

    @Override
    public void accept(Object obj, Object obj2) {
        int kind = this.kind;
        j_2 taskCompletionSource = (j_2) obj2;
        switch (kind) {
            // Kind 0 sends a credential request; every other kind sends a y7.c_2 request to a
            // v7.h_2 client. Both cases answer through callbacks that hold the task completion
            // source.
            case 0:
                {
                    GetCredentialRequest getCredentialRequest = (GetCredentialRequest) this.value;
                    c7.c_2 identityCredentialClient = (IdentityCredentialClient) obj;
                    IdentityCredentialCallbacksStub identityCredentialCallbacksStub = new IdentityCredentialCallbacksStub(1, taskCompletionSource);
                    IdentityCredentialService identityCredentialService = (IdentityCredentialService) identityCredentialClient.i();
                    a7.e_2 options = new a7.e_2(new a7.f(-1, -1, 0, true), false);
                    options.o = false;
                    IdentityCredentialServiceProxy identityCredentialServiceProxy = (IdentityCredentialServiceProxy) identityCredentialService;
                    Parcel data = Parcel.obtain();
                    // The descriptor goes first, by the binder convention, and the callback
                    // binder, request and options must follow in the order the service reads them.
                    data.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                    int i = u7.a_2.a;
                    data.writeStrongBinder(identityCredentialCallbacksStub);
                    u7.a_2.b(data, getCredentialRequest);
                    u7.a_2.b(data, options);
                    // Code 1 is sent through the proxy, which recycles data afterwards, so data
                    // must not be reused.
                    identityCredentialServiceProxy.transact(data, 1);
                    return;
                }
            default:
                {
                    c7.c_2 client = (v7.h_2) obj;
                    y7.c_2 request = (y7.c_2) this.value;
                    p7.a_2 service = (w_2) client.i();
                    v7.d_2 callback = new v7.d_2(0, taskCompletionSource);
                    // Here the parcel comes from service.d(), and the null string is written last,
                    // after the request and the callback binder.
                    Parcel data = service.d();
                    v7.b_2.b(data, request);
                    data.writeStrongBinder(callback);
                    data.writeString(null);
                    service.f(data, 63);
                    return;
                }
        }
    }
}
