package a7;

/** Connection callbacks of a Play-services client. */
public interface i_2 {}
