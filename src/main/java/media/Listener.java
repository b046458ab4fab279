package media;

/** Hears a pipeline's chunks. */
public interface Listener {}
