package text;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    /** Splits at every delimiter, keeping empty parts; limit 0 means no limit; mask marks defaulted args. */
    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        String s = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int pos = 0;
        // With limit n, at most n-1 splits happen and the rest stays in the last part; limit 1
        // returns the text whole.
        while (pos < s.length() && (limit == 0 || parts.size() < limit - 1)) {
            String found = null;
            for (String d : delimiters) {
                // Empty delimiters are skipped, and the first matching delimiter in array order
                // wins.
                if (!d.isEmpty() && s.startsWith(d, pos)) {
                    found = d;
                    break;
                }
            }
            if (found == null) {
                pos++;
            } else {
                parts.add(s.substring(start, pos));
                pos += found.length();
                start = pos;
            }
        }
        // The tail is always added: "a,b," gives [a, b, ""], and empty text gives [""].
        parts.add(s.substring(start));
        return parts;
    }
}
