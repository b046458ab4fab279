package registry;

/** The type registrars are registered under. */
public interface RegistrarMarker {}
