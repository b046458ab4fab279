package source;

/**
 * Has no fields, so an event is known only by its identity.
 */
public final class MediaEvent {
}
