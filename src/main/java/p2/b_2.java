package p2;

import java.util.Arrays;

/** CEA-608/708 caption data carried in SEI messages. */
public final class b_2 {
    /** Hands the cc_data triplets of each ATSC (GA94) or DirecTV caption message to every output as one sample. */
    public static void f(long timeUs, n1.s_2 sei, n1.f[] outputs) {
        byte[] d = sei.a;
        // Each message needs at least a type and a size byte, so fewer than two bytes left ends
        // the loop.
        while (sei.c - sei.b > 1) {
            int type = value(sei);
            int size = value(sei);
            int start = sei.b;
            int next = start + size;
            // A size running past the data, or -1 at the end of data, drops the rest of the SEI.
            if (size < 0 || next > sei.c) {
                sei.b = sei.c;
                return;
            }
            // Type 4 is user_data_registered_itu_t_t35. Six bytes is the least the checks below
            // read.
            if (type == 4 && size >= 6) {
                int p = start + 3;
                // Bytes 1 and 2 are the provider code. Byte 0 is the country code, which must be
                // 0xB5.
                int provider = (d[start + 1] & 0xFF) << 8 | (d[start + 2] & 0xFF);
                boolean atsc = size >= 10 && provider == 0x31 && d[p] == 'G' && d[p + 1] == 'A' && d[p + 2] == '9' && d[p + 3] == '4';
                if (atsc) {
                    p += 4;
                }
                if ((atsc || provider == 0x2F) && d[start] == (byte) 0xB5 && p + 2 < next && d[p] == 3) {
                    p += atsc ? 0 : 1; // DirecTV: past the one-byte user_data_length to the cc_data header
                    // cc_count is the low 5 bits. Each cc_data triplet is 3 bytes, so a count of 2
                    // gives 6 bytes.
                    int count = d[p + 1] & 0x1F;
                    p += 3;
                    if ((d[p - 2] & 0x40) != 0 && p + count * 3 <= next) { // process_cc_data_flag
                        byte[] sample = Arrays.copyOfRange(d, p, p + count * 3);
                        for (n1.f output : outputs) {
                            output.accept(new m3.g_2(timeUs, sample));
                        }
                    }
                }
            }
            // Always moves to the message end, whether or not the payload was used.
            sei.b = next;
        }
    }

    /** Reads a value written as 0xFF bytes (255 each) plus a last byte; -1 at the end of data. */
    private static int value(n1.s_2 sei) {
        // E.g. FF FF 05 → 255 + 255 + 5 = 515.
        int v = 0;
        while (sei.b < sei.c) {
            int b = sei.a[sei.b++] & 0xFF;
            v += b;
            if (b != 0xFF) {
                return v;
            }
        }
        return -1;
    }
}
