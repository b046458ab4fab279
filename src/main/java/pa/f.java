package pa;

import java.util.EnumMap;

/** Barcode writer; kind 0 writes EAN-13 (format 8) as one row of 95 modules. */
public final class f implements ia.d_2 {
    // L codes of the digits; R codes are their complements, G codes the R codes reversed.
    private static final String[] L = {"0001101", "0011001", "0010011", "0111101", "0100011", "0110001", "0101111", "0111011", "0110111", "0001011"};
    // Bit 5 - i set: left digit i (1..6) takes its G code; chosen by the first digit.
    private static final int[] PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};
    public final int kind;

    public f(int kind) {
        this.kind = kind;
    }

    @Override
    public la.b_2 o(String s, int format, EnumMap hints) {
        if (format != 8) {
            t1.w_2.l("Can only encode EAN_13, but got " + a4.d_2.w(format));
        }
        int n = s.length();
        for (int i = 0; i < n; i++) {
            if (s.charAt(i) < '0' || s.charAt(i) > '9') {
                t1.w_2.l("Input should only contain digits 0-9");
            }
        }
        // A 12-digit input gets its check digit appended. A 13-digit input must already end in the
        // correct one.
        if (n == 12) {
            s += check(s);
        } else if (n != 13) {
            t1.w_2.l("Requested contents should be 12 or 13 digits long, but got " + n);
        } else if (check(s.substring(0, 12)) != s.charAt(12) - '0') {
            t1.w_2.l("Contents do not pass checksum");
        }
        // The start guard is 101. The middle guard 01010 goes before digit 7, and the end guard
        // 101 goes after digit 12.
        StringBuilder m = new StringBuilder("101");
        // The first digit is never drawn. It only picks, through bit 6 - i, which left digits use
        // G codes. For example, first digit 1 gives 0x0B = 001011, so digits 3, 5 and 6 take G.
        int parity = PARITY[s.charAt(0) - '0'];
        for (int i = 1; i <= 12; i++) {
            String l = L[s.charAt(i) - '0'];
            if (i == 7) {
                m.append("01010");
            }
            // Example for digit 0: L is 0001101, R is its complement 1110010, and G is R reversed,
            // 0100111.
            boolean g = i <= 6 && (parity >> (6 - i) & 1) == 1;
            if (i > 6 || g) {
                StringBuilder r = new StringBuilder();
                for (char c : l.toCharArray()) {
                    r.append(c == '0' ? '1' : '0');
                }
                l = g ? r.reverse().toString() : r.toString();
            }
            m.append(l);
        }
        m.append("101");
        // 3 + 6*7 + 5 + 6*7 + 3 = 95 modules, all on a single row.
        la.b_2 bits = new la.b_2(95, 1);
        for (int i = 0; i < 95; i++) {
            bits.c.set(i, m.charAt(i) == '1');
        }
        return bits;
    }

    // EAN check digit of 12 digits: weights 1 and 3 from the left.
    private static int check(String s) {
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (s.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        // Example: "000000000001" sums to 3, giving (10 - 3) % 10 = 7. The outer % 10 turns a sum
        // divisible by 10 into 0 rather than 10.
        return (10 - sum % 10) % 10;
    }
}
