package a7;

/** Connection-failure listener of a Play-services client. */
public interface j_2 {}
