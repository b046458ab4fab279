package keys;

/** A key as the HMAC code names it: one with model.KeyBase. */
public abstract class Key extends model.KeyBase {}
