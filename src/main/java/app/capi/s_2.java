package app.capi;

/** Marker for the roles MultiplexedHandler plays for the capi side. */
public interface s_2 {
}
