package a7;

/** Settings of a Play-services API instance. */
public class g_2 {}
