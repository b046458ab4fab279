package d2;

/** RTSP header names. */
public final class p_2 {
    /** The standard spelling of a header name ("cseq" gives "CSeq"); unknown names as given. */
    public static String a(String name) {
        // Delegates entirely to RtspHeaders.normalize.
        return rtsp.RtspHeaders.normalize(name);
    }
}
