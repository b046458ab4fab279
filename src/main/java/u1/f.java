package u1;

/** The ISO 8601 UTC timing parser. */
public final class f {}
