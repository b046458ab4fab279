package fips;

/** FIPS mode, off unless set: algorithms outside FIPS (level 1) may be used only while it is off. */
public final class FipsMode {
    public static boolean enabled;

    public static boolean supports(int level) {
        return !enabled;
    }
}
