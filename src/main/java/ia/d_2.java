package ia;

import java.util.EnumMap;

/** Encodes contents as a barcode of the given format. */
public interface d_2 {
    la.b_2 o(String contents, int format, EnumMap hints);
}
