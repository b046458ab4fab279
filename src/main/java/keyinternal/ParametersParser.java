package keyinternal;

import java.security.GeneralSecurityException;

import primitives.ParameterSet;

public interface ParametersParser {
    /**
     * Throws GeneralSecurityException when the template cannot be read as parameters.
     */
    ParameterSet parseParameters(RtspClient serialized) throws GeneralSecurityException;
}
