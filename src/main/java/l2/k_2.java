package l2;

/** Something a loader loads. */
public interface k_2 {}
