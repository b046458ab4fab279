package intrinsics;

import exceptions.CredentialsException;

public final class Preconditions {
    public static void throwUninitialized(String property) {
        throw new CredentialsException("lateinit property " + property + " has not been initialized");
    }
}
