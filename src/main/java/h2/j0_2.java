package h2;

/** A media period. */
public interface j0_2 {}
