/*
 * Bundles many unrelated adapter roles into one class. An int kind fixed at construction selects
 * which object the delegate field holds, and each method casts delegate to the type its role
 * needs. The roles shown include forwarding to a MediaCodec, Flutter accessibility and
 * method-channel handlers, fragment permission and dialog callbacks, joining text with a
 * separator, building request headers, logging events, assembling a provider graph and failing a
 * future. The constructor used decides the pairing: the String constructor sets kind 13 for
 * joining, and the three-argument constructor builds headers through kind 11. Callers may use only
 * the methods that match how the instance was built. getInstance keeps one shared kind-0 instance.
 */
package app.bridge;

import app.capi.s_2;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.lifecycle.b0_2;

import bb.y;

import cb.l_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import d1.o0_2;
import d1.r_2;
import d1.s0_2;

import f8.c0_2;
import f8.f0_2;
import f8.g0_2;
import f8.j0_2;
import f8.v_2;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import k.m0_2;

import mb.k_2;
import mb.m_2;
import mb.n_2;
import mb.o_2;
import mb.p_2;
import mb.w_2;

import n1.h0_2;

import org.json.JSONException;
import org.json.JSONObject;

import t8.d0_2;

import v9.u_2;

import app.bridge.b_2;

/**
 * Implements many callback interfaces at once; which of them work depends on kind and on the
 * delegate type chosen by the constructor that was used.
 */
public class MultiplexedHandler implements w0.g_2, s_2, com.dexterous.flutterlocalnotifications.g_2, b0_2, g.b_2, l_2, mb.b_2, n_2, m3.d_2, j6.b_2 {

    /**
     * Set lazily by getInstance and then returned to every later caller.
     */
    public static MultiplexedHandler sharedInstance;
    public static MultiplexedHandler secondaryInstance;
    // selects which of the roles below this instance plays
    public int kind;
    /**
     * Holds the object the current role works on. Each method casts it to the type that role
     * expects, so calling a method meant for another role fails with ClassCastException, or with
     * NullPointerException when the constructor left it null.
     */
    public Object delegate;

    /**
     * Registers or stores a platform channel on binaryMessenger according to kind. Kind 26
     * attaches a handler to the sensitive-content channel and leaves delegate null. Kind 27 keeps
     * a system channel in delegate. Every other kind attaches a handler and keeps the navigation
     * channel in delegate.
     */
    public MultiplexedHandler(db.b_2 binaryMessenger, int kind) {
        this.kind = kind;
        switch (kind) {
            case 26: {
                a1.a_2 handler = new a1.a_2(23, this);
                // The handler receives this instance, so calls on the channel come back into this
                // object.
                new p_2(binaryMessenger, "flutter/sensitivecontent", w_2.b).b(handler);
                return;
            }
            case 27:
                this.delegate = new u_2(binaryMessenger, "flutter/system", mb.j_2.a, null);
                return;
            default: {
                u4.f handler = new u4.f(20);
                p_2 channel = new p_2(binaryMessenger, "flutter/navigation", k_2.a);
                this.delegate = channel;
                channel.b(handler);
                return;
            }
        }
    }

    /**
     * Accepts the digits '0' to '9' plus character codes 35 and 42 ('#' and '*'); for example '7'
     * gives true and 'A' (65) gives false.
     */
    public static boolean isDialPadChar(int c) {
        return ('0' <= c && c <= '9') || c == 35 || c == 42;
    }

    /**
     * Returns a CharSequence unchanged and turns anything else into its toString() text; a null
     * argument throws NullPointerException before either branch runs.
     */
    public static CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    /**
     * Lazily creates one kind-0 instance, which loads stored sign-in data through the Context
     * constructor. The method is already synchronized on the class, so the inner block on the same
     * lock simply reenters it. The first caller's application context builds the instance, and
     * later calls ignore their context.
     */
    public static synchronized MultiplexedHandler getInstance(Context context) {
        // The instance is built from the application-wide context rather than from whatever
        // context the first caller passes.
        Context applicationContext = context.getApplicationContext();
        MultiplexedHandler instance;
        synchronized (MultiplexedHandler.class) {
            instance = MultiplexedHandler.sharedInstance;
            if (instance == null) {
                instance = new MultiplexedHandler(applicationContext, 0);
                MultiplexedHandler.sharedInstance = instance;
            }
        }
        return instance;
    }

    /**
     * Requires the delegate set by the kind-0 Context constructor. The storage's own lock is held
     * while its entries are cleared, so the clear cannot interleave with other code that takes the
     * same lock. unlock sits in finally, so an exception from the edit still releases the lock.
     */
    public synchronized void clearStorage() {
        b_2 storage = (b_2) this.delegate;
        ReentrantLock lock = storage.a;
        lock.lock();
        try {
            storage.b.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * This method and the two below forward to a MediaCodec held in delegate.
     */
    @Override
    public void a(Bundle bundle) {
        ((MediaCodec) this.delegate).setParameters(bundle);
    }

    /**
     * Queues an encrypted input buffer at offset 0 and passes the crypto information taken from
     * cryptoInfo.i.
     */
    @Override
    public void b(int index, q1.a_2 cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) this.delegate).queueSecureInputBuffer(index, 0, cryptoInfo.i, presentationTimeUs, flags);
    }

    /**
     * Queues a clear input buffer that starts at offset 0 and holds the given byte count.
     */
    @Override
    public void c(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.delegate).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * If no handler is attached, the message is acknowledged and ignored. Every path, including
     * unknown types, replies with null. A missing "type" throws NullPointerException at
     * type.getClass().
     */
    @Override
    public void d(Object message, k.d_2 reply) {
        // The accessibility handler is read from channel.p on every message, so a handler attached
        // or removed later takes effect at once.
        a6.n_2 channel = (a6.n_2) this.delegate;
        if ((a1.a_2) channel.p == null) {
            reply.h(null);
            return;
        }
        HashMap messageMap = (HashMap) message;
        // type and nodeId are read from the top-level map, while tooltip and announce text comes
        // from the nested data map; if data is missing, those two types throw
        // NullPointerException.
        String type = (String) messageMap.get("type");
        HashMap data = (HashMap) messageMap.get("data");
        type.getClass();
        // An event that lacks its required field (message or nodeId) is skipped and still gets the
        // null reply below.
        switch (type) {
            case "tooltip": {
                String text = (String) data.get("message");
                if (text != null) {
                    io.flutter.view.g_2 accessibility = (io.flutter.view.g_2) ((a1.a_2) channel.p).n;
                    // From API 28 on, a tooltip sends no event. Below API 28 it goes out as a
                    // window-state-changed event that carries the text.
                    if (Build.VERSION.SDK_INT >= 28) {
                        break;
                    }
                    AccessibilityEvent event = accessibility.e(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    event.getText().add(text);
                    accessibility.i(event);
                }
                break;
            }
            case "announce": {
                String text = (String) data.get("message");
                if (text != null) {
                    a1.a_2 handler = (a1.a_2) channel.p;
                    // On API 36 and above a deprecation warning is logged first, but the
                    // announcement is still made.
                    if (Build.VERSION.SDK_INT >= 36) {
                        handler.getClass();
                        Log.w("AccessibilityBridge", "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                    }
                    ((io.flutter.view.g_2) handler.n).a.announceForAccessibility(text);
                }
                break;
            }
            case "tap": {
                // tap, focus and longPress share one path: the node id and the matching
                // accessibility event type go to the same method.
                Integer nodeId = (Integer) messageMap.get("nodeId");
                if (nodeId != null) {
                    a1.a_2 handler = (a1.a_2) channel.p;
                    ((io.flutter.view.g_2) handler.n).h(nodeId, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            }
            case "focus": {
                Integer nodeId = (Integer) messageMap.get("nodeId");
                if (nodeId != null) {
                    a1.a_2 handler = (a1.a_2) channel.p;
                    ((io.flutter.view.g_2) handler.n).h(nodeId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                break;
            }
            case "longPress": {
                Integer nodeId = (Integer) messageMap.get("nodeId");
                if (nodeId != null) {
                    a1.a_2 handler = (a1.a_2) channel.p;
                    ((io.flutter.view.g_2) handler.n).h(nodeId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                }
                break;
            }
            default:
                break;
        }
        // Replying after the switch gives one reply on every path that does not throw, whether or
        // not the type was handled.
        reply.h(null);
    }

    /**
     * Returns 0 for a negative time and -1 otherwise; for example -5 gives 0 and 100 gives -1.
     */
    @Override
    public int e(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    /**
     * Wraps transform in a new object and forwards it, with the continuation, to the delegate,
     * which carries out the work.
     */
    @Override
    public Object f(nc.p_2 transform, hc.h_2 continuation) {
        return ((w0.g_2) this.delegate).f(new a1.d_2(transform, null, 0), continuation);
    }

    @Override
    public void flush() {
    }

    /**
     * Turns a map of permission names to granted flags into a name array and a result array, where
     * true becomes 0 and false becomes -1. For example {A: true, B: false} gives [0, -1] in the
     * order the map yields its values.
     */
    @Override
    public void g(Object obj) {
        Map map = (Map) obj;
        s0_2 fragmentManager = (s0_2) this.delegate;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList<>(map.values());
        int[] grantResults = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            grantResults[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        // The oldest pending request is taken first; an empty queue only logs a warning.
        o0_2 request = (o0_2) fragmentManager.E.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String fragmentKey = request.m;
        // The request's fragment key is looked up in fragmentManager.c, and an unknown key is
        // logged.
        if (fragmentManager.c.u(fragmentKey) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentKey);
        }
    }

    /**
     * Returns the package name of the Context supplied by the delegate. A null name is passed to
     * s1.c_2.f with the message below, and then null is returned.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((bc.a_2) this.delegate).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        s1.c_2.f("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    @Override
    public void h() {
    }

    /**
     * Only index 0 is expected. The condition is handed to z5.b_2.g, and the returned time is
     * always 0.
     */
    @Override
    public long i(int index) {
        z5.b_2.g(index == 0);
        return 0L;
    }

    /**
     * Returns the delegate list for any time at or after 0 and an empty list for negative times,
     * in step with e: e(-1) is 0 and j(-1) is empty, while j(0) is the full list.
     */
    @Override
    public List j(long timeUs) {
        if (timeUs >= 0) {
            return (List) this.delegate;
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Forwards the flag to the result object held in delegate.
     */
    @Override
    public void k(boolean z) {
        ((o_2) this.delegate).c(z);
    }

    /**
     * Answers the pending result with the error code permissionRequestInProgress.
     */
    @Override
    public void l() {
        ((o_2) this.delegate).b("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    @Override
    public zc.d_2 m() {
        return ((w0.g_2) this.delegate).m();
    }

    /**
     * Places the fragment's view into its dialog once an owner is present and fragment.n0 is set;
     * a null owner or a false flag does nothing.
     */
    @Override
    public void n(Object obj) {
        androidx.lifecycle.s_2 owner = (androidx.lifecycle.s_2) obj;
        r_2 fragment = (r_2) this.delegate;
        if (owner != null && fragment.n0) {
            View view = fragment.K();
            // A view that already has a parent is reported through y1.a_2.f and is not moved,
            // because an Android view can have only one parent.
            if (view.getParent() != null) {
                y1.a_2.f("DialogFragment can not be attached to a container view");
                return;
            }
            // The content view is set only when the dialog field r0 exists.
            if (fragment.r0 != null) {
                // The message appears only when debug logging is on for
                // the tag.
                if (s0_2.K(Log.DEBUG)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.r0);
                }
                fragment.r0.setContentView(view);
            }
        }
    }

    @Override
    public int o() {
        return 1;
    }

    /**
     * Dispatches on kind: 22 answers localization lookups, 24 drives platform views, and any other
     * kind handles Scribe stylus calls. In each branch a null handler makes the method return
     * without answering result.
     */
    @Override
    public void onMethodCall(m_2 call, o_2 result) {
        // Maps a method name to a branch. It stays -1 for unknown names, which end in result.a().
        int index = -1;
        // Used as the answer for isSurfaceControlEnabled when no FlutterJNI is available.
        boolean fallback = false;
        switch (this.kind) {
            case 22: {
                k.d_2 holder = (k.d_2) this.delegate;
                if (((a4.f) holder.o) == null) {
                    return;
                }
                // Only this one method name is served; any other name is answered with result.a().
                if (!call.a.equals("Localization.getStringResource")) {
                    ((lb.i_2) result).a();
                    return;
                }
                JSONObject arguments = (JSONObject) call.b;
                try {
                    String key = arguments.getString("key");
                    // locale is optional and is passed as null when absent.
                    String locale = arguments.has("locale") ? arguments.getString("locale") : null;
                    String resource = ((a4.f) holder.o).n(key, locale);
                    ((lb.i_2) result).c(resource);
                    return;
                } catch (JSONException e) {
                    // A missing or mistyped key argument ends here and is returned as an error
                    // that carries the JSON message.
                    String message = e.getMessage();
                    ((lb.i_2) result).b("error", message, null);
                    return;
                }
            }
            case 24: {
                k.d_2 holder = (k.d_2) this.delegate;
                io.flutter.plugin.platform.p_2 platformHandler = (io.flutter.plugin.platform.p_2) holder.o;
                // Arguments are read only after a platform handler is confirmed.
                if (platformHandler != null) {
                    String method = call.a;
                    Object arguments = call.b;
                    switch (method) {
                        case "create":
                            index = 0;
                            break;
                        case "clearFocus":
                            index = 1;
                            break;
                        case "touch":
                            index = 2;
                            break;
                        case "setDirection":
                            index = 3;
                            break;
                        case "isSurfaceControlEnabled":
                            index = 4;
                            break;
                        case "dispose":
                            index = 5;
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0: {
                            Map map = (Map) arguments;
                            // params is optional; when present, its bytes are wrapped into a
                            // ByteBuffer, not copied.
                            ByteBuffer params = map.containsKey("params") ? ByteBuffer.wrap((byte[]) map.get("params")) : null;
                            try {
                                int viewId = (Integer) map.get("id");
                                String viewType = (String) map.get("viewType");
                                int direction = (Integer) map.get("direction");
                                // The position and size values are fixed at 0.0 here; only id,
                                // viewType, direction and params come from the call.
                                lb.d_2 creationRequest = new lb.d_2(viewId, viewType, 0.0d, 0.0d, 0.0d, 0.0d, direction, 0, params);
                                ((io.flutter.plugin.platform.p_2) holder.o).e(creationRequest);
                                ((lb.i_2) result).c(null);
                            } catch (IllegalStateException e) {
                                // Each platform-view call turns an IllegalStateException into an
                                // error whose message is the full stack trace.
                                String stackTraceString = Log.getStackTraceString(e);
                                ((lb.i_2) result).b("error", stackTraceString, null);
                            }
                            break;
                        }
                        case 1: {
                            // clearFocus receives the bare view id as its argument, not a map.
                            int viewId = (Integer) arguments;
                            try {
                                ((io.flutter.plugin.platform.p_2) holder.o).o(viewId);
                                ((lb.i_2) result).c(null);
                            } catch (IllegalStateException e) {
                                String stackTraceString = Log.getStackTraceString(e);
                                ((lb.i_2) result).b("error", stackTraceString, null);
                            }
                            break;
                        }
                        case 2: {
                            List list = (List) arguments;
                            // The touch arguments are a 16-element list read by position. Elements
                            // 9 and 10 must be Double and are narrowed to float, element 15 may be
                            // any Number and is widened to long, and a shorter list throws
                            // IndexOutOfBoundsException.
                            lb.e_2 touch = new lb.e_2((Integer) list.get(0), (Number) list.get(1), (Number) list.get(2), (Integer) list.get(3), (Integer) list.get(4), list.get(5), list.get(6), (Integer) list.get(7), (Integer) list.get(8), (float) ((Double) list.get(9)).doubleValue(), (float) ((Double) list.get(10)).doubleValue(), (Integer) list.get(11), (Integer) list.get(12), (Integer) list.get(13), (Integer) list.get(14), ((Number) list.get(15)).longValue());
                            try {
                                ((io.flutter.plugin.platform.p_2) holder.o).r(touch);
                                ((lb.i_2) result).c(null);
                            } catch (IllegalStateException e) {
                                String stackTraceString = Log.getStackTraceString(e);
                                ((lb.i_2) result).b("error", stackTraceString, null);
                            }
                            break;
                        }
                        case 3: {
                            Map map = (Map) arguments;
                            int viewId = (Integer) map.get("id");
                            int direction = (Integer) map.get("direction");
                            try {
                                ((io.flutter.plugin.platform.p_2) holder.o).i(viewId, direction);
                                ((lb.i_2) result).c(null);
                            } catch (IllegalStateException e) {
                                String stackTraceString = Log.getStackTraceString(e);
                                ((lb.i_2) result).b("error", stackTraceString, null);
                            }
                            break;
                        }
                        case 4: {
                            FlutterJNI flutterJNI = ((io.flutter.plugin.platform.r_2) platformHandler.n).q;
                            // A null FlutterJNI yields false instead of an error.
                            Boolean enabled = flutterJNI != null ? flutterJNI.IsSurfaceControlEnabled() : fallback;
                            ((lb.i_2) result).c(enabled);
                            break;
                        }
                        case 5: {
                            int viewId = (Integer) ((Map) arguments).get("id");
                            try {
                                ((io.flutter.plugin.platform.p_2) holder.o).u(viewId);
                                ((lb.i_2) result).c(null);
                            } catch (IllegalStateException e) {
                                String stackTraceString = Log.getStackTraceString(e);
                                ((lb.i_2) result).b("error", stackTraceString, null);
                            }
                            break;
                        }
                        // Unknown platform-view methods reach this case with index -1.
                        default:
                            ((lb.i_2) result).a();
                            break;
                    }
                }
                return;
            }
            default: {
                // Scribe calls need the holder's n field; when it is unset, the call is dropped
                // without an answer.
                io.flutter.plugin.editing.g_2 scribe = (io.flutter.plugin.editing.g_2) ((a4.f) this.delegate).n;
                if (scribe == null) {
                    return;
                }
                switch (call.a) {
                    case "Scribe.isFeatureAvailable":
                        index = 0;
                        break;
                    case "Scribe.startStylusHandwriting":
                        index = 1;
                        break;
                    case "Scribe.isStylusHandwritingAvailable":
                        index = 2;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        try {
                            Boolean available = scribe.a();
                            ((lb.i_2) result).c(available);
                        } catch (IllegalStateException e) {
                            ((lb.i_2) result).b("error", e.getMessage(), null);
                        }
                        return;
                    case 1:
                        // Starting stylus handwriting needs API 33; older devices get an error
                        // before the handler is touched.
                        if (Build.VERSION.SDK_INT < 33) {
                            ((lb.i_2) result).b("error", "Requires API level 33 or higher.", null);
                            return;
                        }
                        try {
                            scribe.c();
                            ((lb.i_2) result).c(null);
                        } catch (IllegalStateException e) {
                            ((lb.i_2) result).b("error", e.getMessage(), null);
                        }
                        return;
                    case 2:
                        // Checking handwriting availability needs API 34.
                        if (Build.VERSION.SDK_INT < 34) {
                            ((lb.i_2) result).b("error", "Requires API level 34 or higher.", null);
                            return;
                        }
                        try {
                            Boolean available = scribe.b();
                            ((lb.i_2) result).c(available);
                        } catch (IllegalStateException e) {
                            ((lb.i_2) result).b("error", e.getMessage(), null);
                        }
                        return;
                    default:
                        ((lb.i_2) result).a();
                        return;
                }
            }
        }
    }

    /**
     * Requires the kind-11 delegate. The name is trimmed and passed through d2.p_2.a, the value is
     * trimmed, and both go to f8.r_2.c before being stored. The name map and each name's value
     * list are created on first use, so a repeated name keeps all of its values in insertion
     * order; for example two Accept calls leave one list with two values.
     */
    public void addHeader(String rawName, String rawValue) {
        a4.f headerHolder = (a4.f) this.delegate;
        String name = d2.p_2.a(rawName.trim());
        String value = rawValue.trim();
        headerHolder.getClass();
        f8.r_2.c(name, value);
        v_2 headers = (v_2) headerHolder.n;
        if (headers == null) {
            headers = v_2.a();
            headerHolder.n = headers;
        }
        c0_2 values = (c0_2) headers.get(name);
        if (values == null) {
            g0_2 emptyValue = j0_2.n;
            f8.r_2.d("expectedSize", 4);
            // A new value list starts with room for 4 entries.
            values = new f0_2(4);
            v_2 headersAgain = (v_2) headerHolder.n;
            // The map is read again and created if still absent before the new list is inserted.
            if (headersAgain == null) {
                headersAgain = v_2.a();
                headerHolder.n = headersAgain;
            }
            headersAgain.put(name, values);
        }
        // Appends to the list whether it already existed or was just created.
        values.a(value);
    }

    /**
     * Splits each line at its first colon, which may be followed by one whitespace character. For
     * example "CSeq: 3" becomes CSeq and 3, and "Session:a:b" becomes Session and a:b. Lines with
     * no colon are skipped.
     */
    public void parseHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String line = (String) list.get(i);
            String unusedValue = h0_2.a;
            String[] split = line.split(":\\s?", 2);
            if (split.length == 2) {
                addHeader(split[0], split[1]);
            }
        }
    }

    /**
     * Passes value to the kind-20 delegate only when z is true; otherwise nothing is forwarded.
     */
    public void notifyChanged(int value, boolean z) {
        y target = (y) this.delegate;
        if (z) {
            target.a(value);
            return;
        }
        target.getClass();
    }

    /**
     * Writes the elements with the kind-13 separator from delegate between them, so no separator
     * comes before the first element or after the last. An empty iterator leaves sb unchanged.
     */
    public void appendJoined(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                ((Appendable) sb).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((String) this.delegate);
                    ((Appendable) sb).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException e) {
            // The catch is required because Appendable.append declares IOException; a caught
            // exception is passed to y1.a_2.b.
            y1.a_2.b(e);
        }
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    /**
     * Builds a component from the Context in delegate and throws IllegalStateException when none
     * is set. Fields are filled in the order m, n, o, p, q, r because later providers are built
     * from earlier ones. sharedProvider is reused in several slots, so all of them refer to the
     * same provider object.
     */
    public h6.j_2 createComponent() {
        Context context = (Context) this.delegate;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        h6.j_2 component = new h6.j_2();
        component.m = j6.a_2.a(h6.l_2.a);
        h.a_2 contextHolder = new h.a_2(context);
        component.n = contextHolder;
        a1.a_2 contextFactory = new a1.a_2(14, contextHolder);
        component.o = j6.a_2.a(new d0_2(contextHolder, contextFactory, 27, false));
        h.a_2 contextRef = component.n;
        component.p = new a4.f(25, contextRef);
        // A kind-29 instance over the context reference serves as the provider whose get() returns
        // the package name.
        bc.a_2 packageNameProvider = j6.a_2.a(new MultiplexedHandler(29, contextRef));
        a4.f contextWrapper = component.p;
        bc.a_2 sharedProvider = j6.a_2.a(new k.d_2(contextWrapper, packageNameProvider, 20, false));
        component.q = sharedProvider;
        u4.f settings = new u4.f(23);
        h.a_2 contextRefForTasks = component.n;
        a6.n_2 worker = new a6.n_2(contextRefForTasks, sharedProvider, settings, 22);
        bc.a_2 singletonProvider = component.m;
        bc.a_2 contextBoundProvider = component.o;
        m6.b_2 coordinator = new m6.b_2(singletonProvider, contextBoundProvider, worker, sharedProvider, sharedProvider);
        m0_2 wiring = new m0_2(0);
        wiring.m = contextRefForTasks;
        wiring.n = contextBoundProvider;
        wiring.o = sharedProvider;
        wiring.p = worker;
        wiring.q = singletonProvider;
        wiring.r = sharedProvider;
        wiring.s = sharedProvider;
        u_2 assembly = new u_2(singletonProvider, sharedProvider, worker, sharedProvider, 12);
        // The last field combines the coordinator, the wiring and the assembly, so it has to be
        // built after all three.
        component.r = j6.a_2.a(new a6.n_2(coordinator, wiring, assembly, 12));
        return component;
    }

    /**
     * Joins with the kind-13 separator; for example ["a", "b", "c"] with ", " gives "a, b, c", and
     * an empty list gives an empty string.
     */
    public String joinToString(List list) {
        Iterator it = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendJoined(sb, it);
        return sb.toString();
    }

    /**
     * Forwards the event to the logger in delegate only when z4.h0_2.c() returns true; otherwise
     * the event is dropped.
     */
    public void logEvent(String name, Bundle bundle) {
        z4.r_2 sdkContext = z4.r_2.a;
        if (z4.h0_2.c()) {
            ((a5.m_2) this.delegate).g(name, bundle);
        }
    }

    /**
     * Wraps exc in a failure value for the future held in delegate.
     */
    public void completeExceptionally(Exception exc) {
        executor.FutureWaiter future = (executor.FutureWaiter) this.delegate;
        s.c_2 failure = new s.c_2(exc);
        // The failure is stored only if the compare-and-set from null succeeds; completion work
        // runs only then, so a second failure is ignored.
        if (concurrent.AsyncFuture.ATOMIC_HELPER.casValue(future, null, failure)) {
            concurrent.AsyncFuture.complete(future);
        }
    }

    /**
     * Sets only kind; delegate stays null, so methods that cast it cannot work on this instance.
     */
    public MultiplexedHandler(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Kind 3 keeps a logger with no name. Every other kind opens storage for context and looks in
     * it for a default account.
     */
    public MultiplexedHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3: {
                a5.m_2 appLogger = new a5.m_2(context, null);
                this.delegate = appLogger;
                return;
            }
            default: {
                b_2 storage = b_2.a(context);
                this.delegate = storage;
                // storage.b() runs before any stored value is read.
                storage.b();
                String accountId = storage.e("defaultGoogleSignInAccount");
                // Sign-in options are looked up only when a non-empty default account id is
                // stored, under a key built from the fixed prefix and that id.
                if (!TextUtils.isEmpty(accountId)) {
                    String options = storage.e(b_2.f("googleSignInOptions", accountId));
                    if (options != null) {
                        try {
                            GoogleSignInOptions.b(options);
                        } catch (JSONException e) {
                            // stored options that fail to parse are ignored
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the given delegate as is, pairing an existing object with the role that kind selects.
     */
    public MultiplexedHandler(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Always uses kind 3, with a logger created for the given name.
     */
    public MultiplexedHandler(Context context, String name) {
        this.kind = 3;
        a5.m_2 appLogger = new a5.m_2(context, name);
        this.delegate = appLogger;
    }

    /**
     * Kind 11 prepares the header holder used by addHeader, kind 20 the target used by
     * notifyChanged, and any other kind an empty HashMap.
     */
    public MultiplexedHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.delegate = new a4.f(9);
                return;
            case 20:
                this.delegate = new y();
                return;
            default:
                this.delegate = new HashMap<>();
        }
    }

    /**
     * Kind 13 uses separator for appendJoined; null throws NullPointerException.
     */
    public MultiplexedHandler(String separator) {
        this.kind = 13;
        separator.getClass();
        this.delegate = separator;
    }

    /**
     * Builds a kind-11 header set with User-Agent and CSeq and adds Session only when it is
     * non-null; for example cseq 2 with a null session yields two headers, with CSeq holding "2".
     */
    public MultiplexedHandler(int cseq, String userAgent, String session) {
        // Must run first so that delegate holds the header holder before addHeader casts it.
        this(11);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cseq));
        if (session != null) {
            addHeader("Session", session);
        }
    }
}
