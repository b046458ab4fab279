package credentials;

import response.CredentialResponse;

/**
 * Results and failures arrive through separate methods.
 */
public interface CredentialCallback {
    void onResult(CredentialResponse response);

    void onError(Exception error);
}
