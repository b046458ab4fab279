package transport;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

/** Hands every waiting message to the sink. */
public final class TransportWorker {
    public final Queue<Object> inbox = new ConcurrentLinkedQueue<>();
    public final Consumer<Object> sink;

    public TransportWorker(Consumer<Object> sink) {
        this.sink = sink;
    }

    public void process() {
        Object message;
        // Drains until poll finds the queue empty; messages added meanwhile are handed over too.
        while ((message = inbox.poll()) != null) {
            // A sink that throws stops the drain and leaves later messages queued.
            sink.accept(message);
        }
    }
}
