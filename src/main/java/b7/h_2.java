package b7;

/** An item waiting to be reported. */
public class h_2 {}
