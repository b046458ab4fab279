package response;

/**
 * Has no fields and carries no data of its own.
 */
public final class CredentialResponse {
}
