package a7;

/** Key that identifies the clients of one Play-services API. */
public final class c_2 {}
