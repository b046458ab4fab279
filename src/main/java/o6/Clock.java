package o6;

/** Time source of the event store, in milliseconds. */
public interface Clock {
    long i();
}
