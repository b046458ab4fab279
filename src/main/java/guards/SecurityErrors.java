package guards;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    public static void raise(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
