package mackeys;

public enum HmacHashType {
    /**
     * HmacKey inserts a hyphen to get the digest name, so SHA256 becomes SHA-256.
     */
    SHA1, SHA224, SHA256, SHA384, SHA512
}
