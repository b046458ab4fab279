package z8;

/** A flow whose values another flow maps. */
public interface j_2 extends zc.d_2 {}
