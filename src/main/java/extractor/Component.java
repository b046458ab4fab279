package extractor;

/** A component a ComponentRegistrar gives. */
public interface Component {}
