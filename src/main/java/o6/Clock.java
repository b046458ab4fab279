package o6;

/** Wall-clock time source of the event store, in milliseconds. */
public final class Clock {
    public long i() {
        // Wall time can jump when the device clock changes, so it is not suited to measuring
        // intervals.
        return System.currentTimeMillis();
    }
}
