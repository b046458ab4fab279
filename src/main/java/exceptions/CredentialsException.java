package exceptions;

/** A credential read before it was set. */
public final class CredentialsException extends RuntimeException {
    /**
     * Unchecked, so callers need no throws clause.
     */
    public CredentialsException(String message) {
        super(message);
    }
}
