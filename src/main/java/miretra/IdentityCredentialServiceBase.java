/*
 * Abstract base joining the p7.j_2 binder type with IdentityCredentialService.
 */
package miretra;

import p7.j_2;

public abstract class IdentityCredentialServiceBase extends j_2 implements IdentityCredentialService {
    public static final int FLAGS = 0;
}
