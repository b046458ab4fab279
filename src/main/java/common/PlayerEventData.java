package common;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public final class PlayerEventData {
}
