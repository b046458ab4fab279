package gc;

/** Marker a suspending call returns when it did not finish. */
public enum a_2 {
    COROUTINE_SUSPENDED
}
