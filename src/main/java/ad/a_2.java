package ad;

import java.util.concurrent.CancellationException;

// Thrown by a collector to stop its flow early; a is the collector that threw it.
public final class a_2 extends CancellationException {
    public final Object a;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        // Lets the catcher check that the abort came from its own collector.
        a = owner;
    }
}
