package vc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets. */
public final class a_2 {
    /**
     * The same UTF-8 constant as text.Charsets.DEFAULT.
     */
    public static final Charset a = StandardCharsets.UTF_8;
}
