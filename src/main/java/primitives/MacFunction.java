package primitives;

/** A MAC primitive. */
public interface MacFunction {}
