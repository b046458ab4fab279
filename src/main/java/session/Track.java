package session;

/** A track that a session outputs. */
public final class Track {}
