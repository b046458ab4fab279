package support;

public final class StringFormat {
    public static String format(Object value, String prefix, String suffix) {
        // A null value or affix prints as "null", as string concatenation does.
        return prefix + value + suffix;
    }
}
