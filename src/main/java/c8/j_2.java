package c8;

/** Completes the task of one Play-services call. */
public class j_2 {}
