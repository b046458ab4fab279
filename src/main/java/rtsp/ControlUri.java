package rtsp;

import java.util.ArrayList;

import common.ParserException;

/** A session description (SDP): its media lines and the control URI of each medium. */
public final class ControlUri {
    public final ArrayList<String> media = new ArrayList<>();
    public final ArrayList<String> controls = new ArrayList<>();

    public static ControlUri parse(String sdp) throws ParserException {
        ControlUri description = new ControlUri();
        // Accepts both CRLF and bare LF line endings.
        for (String line : sdp.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            // Every non-empty line must be "<type>=<value>" with exactly one character before the
            // '='.
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw ParserException.create("Malformed SDP line " + line, null);
            }
            String value = line.substring(2);
            if (line.charAt(0) == 'm') {
                description.media.add(value);
            } else if (line.charAt(0) == 'a' && value.startsWith("control:") && !description.media.isEmpty()) {
                description.controls.add(value.substring(8));
            }
        }
        return description;
    }
}
