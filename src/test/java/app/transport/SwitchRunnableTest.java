package app.transport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchRunnableTest {
    final List<Object> sent = new ArrayList<>();
    final ResultReceiver receiver = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(int code, Bundle data) {
            // A TreeMap sorts the keys, so the recorded string does not depend on bundle order.
            sent.add(code + ":" + new java.util.TreeMap<>(bundleMap(data)));
        }
    };

    /**
     * Copies every bundle entry into a map, whatever the type of its value.
     */
    static java.util.Map<String, Object> bundleMap(Bundle b) {
        java.util.Map<String, Object> m = new java.util.HashMap<>();
        for (String k : b.keySet()) m.put(k, b.get(k));
        return m;
    }

    /**
     * Builds a channel through the parcel creator; a null name stands for a request with no
     * channel.
     */
    static ChannelInfo channel(String name) {
        return (ChannelInfo) new ParcelCreator(7).createFromParcel(ParcelCreatorTest.parcel(name));
    }

    static void run(int kind, Object target, Object arg, Object extra) {
        // kind chooses the branch SwitchRunnable runs, and target, arg and extra mean different
        // things for each kind.
        new SwitchRunnable(target, arg, extra, kind).run();
    }

    @Test
    public void resultDispatchBeginsThenFinishesOrFinishesWithTheError() {
        Bundle values = new Bundle();
        values.putString("v", "1");
        run(0, new ResultDispatcher(receiver), channel("ch"), values);
        run(0, new ResultDispatcher(receiver), channel(null), values);
        // With a channel, dispatch first sends code 1 with the channel name, then code 0 with the
        // values. Without one it sends only code 2 with the error.
        assertEquals(Arrays.asList("1:{channel=ch}", "0:{v=1}", "2:{error=No channel for the request}"), sent);
    }

    @Test
    public void errorDispatchFailsWithTheSessionErrorOrTheMessage() {
        Bundle error = new Bundle();
        error.putInt("errorCode", 7);
        error.putString("errorType", "auth");
        error.putString("errorMessage", "expired");
        run(1, new ErrorDispatcher(receiver), channel("ch"), error);
        run(1, new ErrorDispatcher(receiver), channel(null), error);
        run(1, new ErrorDispatcher(receiver), channel("ch"), new Bundle());
        // With a channel, code 1 comes first, then code 2 with the session error. Without one,
        // only code 2 is sent, with the fixed message and null code and type. With an empty error
        // bundle it finishes with code 0.
        assertEquals(Arrays.asList("1:{channel=ch}", "2:{code=7, errorType=auth, message=expired}",
            "2:{code=null, errorType=null, message=No channel for the request}", "1:{channel=ch}", "0:{}"), sent);
    }

    @Test
    public void transitionEndTellsTheEntrysListener() {
        support.CallbackHolder holder = new support.CallbackHolder();
        fragment.TransitionListener listener = new fragment.TransitionListener();
        holder.listener = listener;
        fragment.TransitionEntry entry = new fragment.TransitionEntry(holder);
        listener.running.add(entry);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(container.getContext());
        container.addView(view);
        // After startViewTransition the removed view keeps its parent; only ending the transition
        // in kind 2 detaches it, as the null parent check shows.
        container.startViewTransition(view);
        container.removeView(view);
        run(2, container, view, entry);
        // Ending the transition also takes the entry out of the listener's running set.
        assertTrue(listener.running.isEmpty());
        assertNull(view.getParent());
    }

    @Test
    public void sessionTrackIsStoredAndTheCursorRefreshes() {
        session.Cursor cursor = new session.Cursor(new session.Output());
        session.Manager manager = new session.Manager(cursor);
        session.Controller controller = new session.Controller(new support.StateHolder(manager, null, null));
        // A session without a track leaves the cursor not ready.
        run(3, controller, "none", new session.Session(4, null));
        assertFalse(cursor.ready);
        session.Track track = new session.Track();
        // A session with a track stores the label on the manager, marks the cursor ready and lists
        // the track.
        run(3, controller, "main", new session.Session(5, track));
        assertEquals("main", manager.label);
        assertTrue(cursor.ready);
        assertEquals(Arrays.asList(track), cursor.tracks);
    }

    @Test
    public void billingProxiesAnswerUnpaidAndFailuresDisableTheBinder() throws Exception {
        java.lang.reflect.Method query = BillingClient.class.getMethod("queryPurchasesAsync", String.class, PurchasesResponseListener.class);
        billing.CallArgs args = new billing.CallArgs("inapp");
        int[] done = new int[1];
        run(4, new billing.ProxyBinder(PurchasesResponseListener.class, BillingClient.class, query, new BillingClient()), args, (Runnable) () -> done[0]++);
        // With no purchases the proxy answers an empty list and still runs the completion
        // callback.
        assertEquals(Arrays.asList(), args.result);
        // purchases is static on the client; it is cleared right after the call so other tests see
        // none.
        BillingClient.purchases.add("{\"productId\":\"pro\"}");
        billing.CallArgs converted = new billing.CallArgs("subs");
        run(5, new billing.Binder2(PurchasesResponseListener.class, BillingClient.class, query, new BillingClient()), converted, (Runnable) () -> done[0]++);
        BillingClient.purchases.clear();
        assertEquals(Arrays.asList("{\"productId\":\"pro\"}"), converted.result);
        // Each of the two calls ran the completion callback exactly once.
        assertEquals(2, done[0]);
        // A target that is not a billing client makes the call fail, and the failure puts Binder2
        // into the crash reporter's ignored classes, as the remove checks.
        run(5, new billing.Binder2(PurchasesResponseListener.class, BillingClient.class, query, "not a client"), converted, null);
        assertTrue(crash.CrashReporter.ignoredClasses.remove(billing.Binder2.class));
        // With ProxyBinder already ignored, kind 4 with all-null arguments must return without
        // throwing.
        crash.CrashReporter.ignoredClasses.add(billing.ProxyBinder.class);
        run(4, null, null, null);
        // ignoredClasses is static and is cleared so later tests start empty.
        crash.CrashReporter.ignoredClasses.clear();
    }

    @Test
    public void eventIsEncodedAndScheduledOnlyForARegisteredBackend() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        scheduling.EventScheduler scheduler = ((runtime.TransportRuntime) new app.bridge.MultiplexedHandler(0, app).createComponent().r.get()).scheduler;
        scheduler.backends.backends.put("cct", new encoding.EncodingBackend());
        support.CallbackHolder holder = new support.CallbackHolder();
        // One unregistered backend, then the registered one twice: the first completes with the
        // exception, the others with a null result.
        for (String backend : new String[] {"none", "cct", "cct"}) {
            holder.listener = new tasks.Completer();
            new SwitchRunnable(scheduler, new runtime.TransportContext(backend), holder, new runtime.EventPayload("e", 42, null)).run();
            sent.add(String.valueOf(((tasks.Completer) holder.listener).result));
        }
        assertEquals(Arrays.asList("java.lang.IllegalArgumentException: Transport backend 'none' is not registered", "null", "null"), sent);
        ((java.util.concurrent.ExecutorService) scheduler.executor).submit(() -> { }).get();
        android.database.sqlite.SQLiteDatabase db = scheduler.store.a();
        // Both events share one transport context row, so their payloads are grouped as "42,42"
        // under cct.
        assertEquals("cct 42,42", android.database.DatabaseUtils.stringForQuery(db, "SELECT backend_name || ' ' || group_concat(CAST(payload AS TEXT)) FROM transport_contexts t JOIN events e ON e.context_id = t._id", null));
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "transport_contexts"));
        android.os.PersistableBundle job = app.getSystemService(android.app.job.JobScheduler.class).getAllPendingJobs().get(0).getExtras();
        // Exactly one upload job is scheduled for cct, starting at attempt 1.
        assertEquals("cct 1", job.getString("backendName") + " " + job.getInt("attemptNumber"));
    }

    @Test
    public void chunksReplaceTheItemsAndTheHeadIsBuiltOnce() {
        queue.Pipeline pipeline = new queue.Pipeline();
        player.PlaybackHost host = new player.PlaybackHost(new analytics.SessionState(pipeline, new media.Config(90)));
        mediasource.Chunk a = new mediasource.Chunk(0, 10), b = new mediasource.Chunk(10, 20);
        collect.HeaderMapBuilder builder = collect.ImmutableList.builder();
        builder.add(a);
        builder.add(b);
        // a and b replace the pipeline items, with first and last taken from the ends of the list.
        run(7, host, builder, b);
        assertEquals(Arrays.asList(a, b), pipeline.items);
        assertSame(a, pipeline.first);
        assertSame(b, pipeline.last);
        mediasource.Chunk head = (mediasource.Chunk) pipeline.head;
        // The head ends at 20, the end of b.
        assertEquals(20, head.endUs);
        // The duration 90 comes from the Config.
        assertEquals(90, pipeline.duration);
        // An empty list clears the items but keeps first and the head already built.
        run(7, host, collect.ImmutableList.builder(), null);
        assertTrue(((List) pipeline.items).isEmpty());
        assertSame(a, pipeline.first);
        assertSame(head, pipeline.head);
    }

    @Test
    public void lastTrackReleaseShutsTheReleaseExecutorDown() {
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();
        audio.ThreadPool.releaseExecutor = executor;
        // With one pending release, releasing this track brings the count to zero, which shuts the
        // executor down and clears the static field.
        audio.ThreadPool.pendingReleaseCount = 1;
        run(8, track, new Handler(Looper.getMainLooper()), new util.Finisher());
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        // Release posts work through the main-looper handler, and it has not run yet, so the
        // looper is not idle.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        assertTrue(executor.isShutdown());
        assertNull(audio.ThreadPool.releaseExecutor);
    }

    @Test
    public void pushIntentIsHandledAndTheCompleterCompletesEvenOnFailure() {
        List<Intent> handled = new ArrayList<>();
        FirebaseMessagingService service = new FirebaseMessagingService() {
            @Override
            public void onMessageReceived(Intent intent) {
                handled.add(intent);
                if (intent.hasExtra("bad")) throw new IllegalStateException();
            }
        };
        tasks.Completer completer = new tasks.Completer();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        run(9, service, push, completer);
        // A count of 0 means the completer has finished.
        assertEquals(0, completer.done.getCount());
        tasks.Completer failing = new tasks.Completer();
        try {
            run(9, service, new Intent().putExtra("bad", 1), failing);
            fail();
        } catch (IllegalStateException expected) {
            // The completer finishes even when the handler throws, and the exception still reaches
            // the caller.
            assertEquals(0, failing.done.getCount());
        }
        // The push intent reaches onMessageReceived as the same object.
        assertSame(push, handled.get(0));
    }
}
