package w1;

/** A DRM session. */
public interface i_2 {}
