package sink;

import source.MediaEvent;

public interface ResponseSink {
    /**
     * Takes one MediaEvent; the interface sets no rule on thread or order.
     */
    void handle(MediaEvent event);
}
