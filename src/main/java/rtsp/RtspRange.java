package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.ParserException;

/** An npt Range header; only the start is kept. */
public final class RtspRange {
    public static final RtspRange DEFAULT = new RtspRange(0);
    private static final Pattern NPT = Pattern.compile("npt[:=]\\s?(now|[\\d.]+)-([\\d.]*)");
    public final long startMs;

    public RtspRange(long startMs) {
        this.startMs = startMs;
    }

    public static RtspRange parse(String header) throws ParserException {
        Matcher matcher = NPT.matcher(header);
        if (!matcher.matches()) {
            throw ParserException.create("Invalid Range " + header, null);
        }
        String start = matcher.group(1);
        return new RtspRange(start.equals("now") ? 0 : (long) (Double.parseDouble(start) * 1000));
    }
}
