package primitives;

/** The parameters of a key type. */
public abstract class ParameterSet {}
