package w1;

/** Holds a DRM session manager's state. */
public final class c_2 {}
