/*
 * A Runnable that carries three untyped slots and a kind number. On run it casts the slots to the
 * types that kind expects and performs one task: completing result or error dispatch, ending a
 * view transition, attaching a session track, binding a reflective proxy, handing an event to a
 * transport backend, loading playback chunks into a pipeline, releasing an AudioTrack, or passing
 * an intent to a messaging service. The slots must match the kind, because run casts them without
 * checks. Several cases catch failures and route them to a dispatcher, completer or crash
 * reporter. The audio and messaging cases use finally so their cleanup runs even when the main
 * call throws.
 */
package app.transport;

import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import analytics.SessionState;

import app.core.ModalTask;
import audio.ThreadPool;

import backends.TransportBackend;

import billing.Binder2;
import billing.CallArgs;
import billing.ProxyBinder;
import billing.ProxyHandler;
import billing.Reflection;

import com.google.firebase.messaging.FirebaseMessagingService;

import collect.HeaderMap;
import collect.HeaderMapBuilder;
import collect.ImmutableList;

import crash.CrashReporter;

import encoding.EncodingBackend;

import fragment.TransitionEntry;
import fragment.TransitionListener;

import handlers.ArgsHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.logging.Logger;

import media.Config;
import media.Listener;

import mediasource.Chunk;
import mediasource.ScheduleTask;

import player.PlaybackHost;

import queue.Pipeline;

import runtime.EventPayload;
import runtime.TransportContext;

import scheduling.EventScheduler;

import sdk.ErrorInfo;
import sdk.ServiceException;
import sdk.SessionException;

import session.Controller;
import session.Cursor;
import session.Manager;
import session.Output;
import session.Session;
import session.Track;

import support.CallbackHolder;

import tasks.Completer;

import util.Finisher;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the case in run. Kinds 0 to 8 have their own case, and any other value runs the
     * messaging-service task.
     */
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;
    /**
     * Read only by kind 6, whose Completer listener receives the outcome.
     */
    public CallbackHolder holder;

    /**
     * This constructor always produces kind 6. The holder's listener, a Completer, is completed
     * with null once the event is handed on, or with the error that stopped it.
     */
    public SwitchRunnable(EventScheduler scheduler, TransportContext transportContext, CallbackHolder holder, EventPayload payload) {
        kind = 6;
        target = scheduler;
        arg = transportContext;
        extra = payload;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultDispatcher resultDispatcher = (ResultDispatcher) target;
                ChannelInfo resultRequest = (ChannelInfo) arg;
                Bundle resultValues = (Bundle) extra;

                try {
                    // On success finish receives the values. If begin or this first finish throws
                    // ServiceException, finish is called again with null values and the error.
                    resultDispatcher.begin(resultRequest, resultValues);
                    resultDispatcher.finish(resultRequest, resultValues, null);
                } catch (ServiceException error) {
                    resultDispatcher.finish(resultRequest, null, error);
                }

                return;
            case 1:
                ErrorDispatcher errorDispatcher = (ErrorDispatcher) target;
                ChannelInfo errorRequest = (ChannelInfo) arg;
                Bundle errorValues = (Bundle) extra;

                try {
                    errorDispatcher.begin(errorRequest, errorValues);
                    errorDispatcher.finish(errorRequest, errorValues);
                } catch (SessionException sessionError) {
                    ErrorInfo errorInfo = sessionError.info;
                    errorDispatcher.fail(errorRequest, errorInfo.errorType, errorInfo.getErrorMessage(), String.valueOf(errorInfo.errorCode));
                } catch (ServiceException serviceError) {
                    // A plain ServiceException supplies only a message, so type and code are
                    // passed as null.
                    errorDispatcher.fail(errorRequest, null, serviceError.getMessage(), null);
                }

                return;
            case 2:
                ViewGroup container = (ViewGroup) target;
                View view = (View) arg;
                TransitionEntry entry = (TransitionEntry) extra;
                container.getClass();
                // The container ends the view's transition before the listener is told the entry
                // has ended.
                container.endViewTransition(view);
                ((TransitionListener) entry.holder.listener).end(entry);
                return;
            case 3:
                Controller controller = (Controller) target;
                String label = (String) arg;
                Session session = (Session) extra;
                Manager manager = (Manager) controller.state.value;
                Cursor cursor = manager.cursor;
                manager.label = label;
                Track track = session.track();
                // Only a session that has a track registers it in the sink's outputs under the
                // session id and marks the cursor ready. The label is set and the cursor refreshed
                // either way.
                if (track != null) {
                    Output output = cursor.output;
                    int trackId = session.id();
                    output.sink.outputs.put(trackId, track);
                    cursor.ready = true;
                }

                cursor.refresh();
                return;
            case 4:
                ProxyBinder proxyBinder = (ProxyBinder) target;
                CallArgs callArgs = (CallArgs) arg;
                Runnable onDone = (Runnable) extra;
                // When ProxyBinder is in the crash reporter's ignored set, binding is skipped
                // entirely and onDone is never handed to a handler.
                if (CrashReporter.ignoredClasses.contains(ProxyBinder.class)) {
                    return;
                }

                try {
                    Class[] interfaces = new Class[1];
                    interfaces[0] = proxyBinder.iface;
                    ClassLoader classLoader = proxyBinder.iface.getClassLoader();
                    // The proxy implements the binder's interface and routes its calls to a
                    // ProxyHandler holding the binder, call args and onDone. It becomes the second
                    // argument of the reflective call, after callArgs.value.
                    Object proxy = Proxy.newProxyInstance(classLoader, interfaces, new ProxyHandler(proxyBinder, callArgs, onDone));
                    Class owner = proxyBinder.owner;
                    Method method = proxyBinder.method;
                    Object receiver = proxyBinder.getTarget();
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[0] = callArgs.value;
                    invokeArgs[1] = proxy;
                    Reflection.invoke(owner, method, receiver, invokeArgs);
                    return;
                } catch (Throwable error) {
                    CrashReporter.report(error, ProxyBinder.class);
                    return;
                }
            case 5:
                Binder2 binder = (Binder2) target;
                CallArgs binderArgs = (CallArgs) arg;
                Runnable onBound = (Runnable) extra;
                if (CrashReporter.ignoredClasses.contains(Binder2.class)) {
                    return;
                }

                try {
                    Class[] interfaces = new Class[1];
                    interfaces[0] = binder.iface;
                    ClassLoader classLoader = binder.iface.getClassLoader();
                    Object[] handlerArgs = new Object[2];
                    handlerArgs[0] = binderArgs;
                    handlerArgs[1] = onBound;
                    // Same pattern as kind 4, but the handler is an ArgsHandler built with the
                    // args, the callback and the constant 2. The first call argument is
                    // binder.convert(binderArgs) rather than a raw value.
                    Object proxy = Proxy.newProxyInstance(classLoader, interfaces, new ArgsHandler(binder, handlerArgs, 2));
                    Class owner = binder.owner;
                    Method method = binder.second;
                    Object receiver = binder.getTarget();
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[0] = binder.convert(binderArgs);
                    invokeArgs[1] = proxy;
                    Reflection.invoke(owner, method, receiver, invokeArgs);
                    return;
                } catch (Throwable error) {
                    CrashReporter.report(error, Binder2.class);
                    return;
                }
            case 6:
                EventScheduler scheduler = (EventScheduler) target;
                TransportContext transportContext = (TransportContext) arg;
                String backendName = transportContext.backendName;
                EventPayload payload = (EventPayload) extra;
                scheduler.getClass();
                Logger logger = EventScheduler.logger;

                try {
                    TransportBackend backend = scheduler.backends.lookup(backendName);
                    // An unregistered backend logs a warning and drops the event. The caller is
                    // told through the holder; nothing is thrown to it.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        ((Completer) holder.listener).complete(new IllegalArgumentException(message));
                        return;
                    }

                    // The backend is cast to EncodingBackend to encode the payload. A failed cast
                    // or encoding error is an Exception and goes to the catch below.
                    EventPayload encoded = ((EncodingBackend) backend).encode(payload);
                    // ScheduleTask is given to the scheduler's executor, and the completer is
                    // notified as soon as execute returns.
                    scheduler.executor.execute(new ScheduleTask(scheduler, transportContext, encoded, 2));
                    ((Completer) holder.listener).complete(null);
                    return;
                } catch (Exception error) {
                    logger.warning("Error scheduling event " + error.getMessage());
                    ((Completer) holder.listener).complete(error);
                    return;
                }
            case 7:
                PlaybackHost host = (PlaybackHost) target;
                HeaderMapBuilder builder = (HeaderMapBuilder) arg;
                Chunk lastChunk = (Chunk) extra;
                SessionState sessionState = host.session;
                // The builder is built once here, and the pipeline keeps an ImmutableList copy of
                // the result.
                HeaderMap chunks = builder.build();
                Pipeline pipeline = sessionState.pipeline;
                Config config = sessionState.config;
                config.getClass();
                pipeline.getClass();
                pipeline.items = ImmutableList.copyOf(chunks);
                // first and last change only for a non-empty list. In that case lastChunk must be
                // non-null, or getClass throws NullPointerException.
                if (!chunks.isEmpty()) {
                    pipeline.first = (Chunk) chunks.get(0);
                    lastChunk.getClass();
                    pipeline.last = lastChunk;
                }

                // The head is created only once, from the current items, first chunk and listener.
                // Later runs keep the existing head.
                if ((Chunk) pipeline.head == null) {
                    pipeline.head = Pipeline.create(config, (ImmutableList) pipeline.items, (Chunk) pipeline.first, (Listener) pipeline.listener);
                }

                // Runs on every call with the config's duration, whether or not the head was just
                // created.
                pipeline.configure(config.getDuration());
                return;
            case 8:
                AudioTrack audioTrack = (AudioTrack) target;
                Handler handler = (Handler) arg;
                Finisher finisher = (Finisher) extra;

                try {
                    // flush comes before release, and the finally block runs even if either call
                    // throws.
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The finisher is posted only while the handler's looper thread is still
                    // alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new ModalTask(0, finisher));
                    }

                    // The shared release executor is shut down once the last pending release is done.
                    synchronized (ThreadPool.lock) {
                        // The decrement and the zero check happen under ThreadPool.lock, so two
                        // concurrent releases cannot both see the same count.
                        if (--ThreadPool.pendingReleaseCount == 0) {
                            ThreadPool.releaseExecutor.shutdown();
                            ThreadPool.releaseExecutor = null;
                        }
                    }
                }
            default:
                // Any kind without its own case treats the slots as a messaging service, an intent
                // and a completer.
                FirebaseMessagingService service = (FirebaseMessagingService) target;
                Intent intent = (Intent) arg;
                Completer completer = (Completer) extra;

                try {
                    // The completer is completed with null in finally whether or not b throws. An
                    // exception from b still propagates out of run.
                    service.b(intent);
                    return;
                } finally {
                    completer.complete(null);
                }
        }
    }

    /**
     * General constructor: it leaves holder null, since only the EventScheduler constructor sets
     * it, and relies on the caller to match the slots to kind.
     */
    public SwitchRunnable(Object target, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }
}
