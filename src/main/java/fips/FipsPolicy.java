package fips;

/** What FIPS mode (fips.FipsMode) allows: level 1 algorithms only outside it, level 2 also with a FIPS build of BoringSSL. */
public final class FipsPolicy {
    public static boolean isAllowed(int level) {
        return FipsMode.supports(level);
    }

    public static boolean isAllowedWithModule(int level) {
        if (FipsMode.supports(level)) {
            return true;
        }
        try {
            return (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
