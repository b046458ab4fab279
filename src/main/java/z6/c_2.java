package z6;

/** A feature that a Play-services API needs from the service. */
public final class c_2 {}
