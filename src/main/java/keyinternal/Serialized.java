package keyinternal;

/** A serialized key. */
public interface Serialized {}
