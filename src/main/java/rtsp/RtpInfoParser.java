package rtsp;

import android.net.Uri;

import collect.HeaderMap;
import collect.ListBuilder;
import common.ParserException;

/** One RTP-Info entry ("url=...;seq=...;rtptime=..."); seq and rtpTime are -1 when absent. */
public final class RtpInfoParser {
    public final Uri uri;
    public final int seq;
    public final long rtpTime;

    public RtpInfoParser(Uri uri, int seq, long rtpTime) {
        this.uri = uri;
        this.seq = seq;
        this.rtpTime = rtpTime;
    }

    public static HeaderMap parse(Uri base, String header) throws ParserException {
        ListBuilder entries = new ListBuilder(4);
        // Entries are separated by commas, and the attributes within one entry by semicolons.
        for (String entry : header.split(",")) {
            String url = null;
            int seq = -1;
            long rtpTime = -1;
            for (String attribute : entry.trim().split(";")) {
                // A limit of 2 keeps any '=' inside the url value intact.
                String[] pair = attribute.split("=", 2);
                try {
                    if (pair[0].equals("url") && pair.length == 2) {
                        url = pair[1];
                    } else if (pair[0].equals("seq") && pair.length == 2) {
                        seq = Integer.parseInt(pair[1]);
                    } else if (pair[0].equals("rtptime") && pair.length == 2) {
                        rtpTime = Long.parseLong(pair[1]);
                    } else {
                        // An unknown attribute, or one without '=', rejects the whole header.
                        throw ParserException.create("Invalid RTP-Info attribute " + attribute, null);
                    }
                } catch (NumberFormatException e) {
                    throw ParserException.create("Invalid RTP-Info attribute " + attribute, e);
                }
            }
            // url is required, plus at least one of seq and rtptime. Example: "url=a;seq=5" passes
            // with rtpTime -1.
            if (url == null || seq == -1 && rtpTime == -1) {
                throw ParserException.create("Invalid RTP-Info entry " + entry, null);
            }
            entries.add(new RtpInfoParser(RtspMessageUtil.resolve(base, url), seq, rtpTime));
        }
        return entries.build();
    }
}
