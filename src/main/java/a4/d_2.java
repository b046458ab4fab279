package a4;

/** String helpers. */
public final class d_2 {
    // Barcode format names by their number (1-based).
    private static final String[] FORMATS = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"};

    public static String k(Object a, String b, StringBuilder builder) {
        // The result starts with whatever the builder already held.
        return builder.append(a).append(b).toString();
    }

    public static String w(int format) {
        // Numbers are 1-based, so 15 gives UPC_A; 0 or a number past the end gives the string
        // "null", not null.
        return format >= 1 && format <= FORMATS.length ? FORMATS[format - 1] : "null";
    }
}
