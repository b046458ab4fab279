package handles;

/** A handle on key data. */
public interface KeyHandle {}
