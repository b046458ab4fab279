package keyinternal;

import java.security.GeneralSecurityException;

import primitives.ParameterSet;

public interface ParametersWriter {
    /**
     * Writes the given parameters into an RtspClient that holds their template.
     */
    RtspClient serializeKey(ParameterSet parameters) throws GeneralSecurityException;
}
