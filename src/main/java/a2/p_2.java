package a2;

/** Client settings handed to a Play-services client. */
public class p_2 {}
