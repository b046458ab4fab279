package a7;

/** Options of a Play-services API. */
public class b_2 {}
