package mackeys;

/** AES-CMAC parameters as the wrappers name them; mac.CmacParams is the class. */
public abstract class AesCmacKey extends primitives.ParameterSet {}
