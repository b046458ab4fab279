package rtsp;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.ParserException;

public final class RtspMessageUtil {
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final String CRLF = "\r\n";
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern AUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    /** Method codes are indexes into this list. */
    private static final List<String> METHODS = Arrays.asList("", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN");

    public static String toMethodString(int method) {
        return METHODS.get(method);
    }

    public static int parseMethod(String method) {
        int code = METHODS.indexOf(method);
        if (code <= 0) {
            throw new IllegalArgumentException("Unknown method " + method);
        }
        return code;
    }

    /** The method codes of a Public header; unknown methods are skipped. */
    public static List<Integer> parsePublicHeader(String header) {
        ArrayList<Integer> methods = new ArrayList<>();
        if (header != null) {
            for (String name : header.split(",\\s?")) {
                int code = METHODS.indexOf(name);
                if (code > 0) {
                    methods.add(code);
                }
            }
        }
        return methods;
    }

    /** "id;timeout=30" gives id and 30000 ms; the timeout defaults to 60 s. */
    public static RtspSessionInfo parseSessionHeader(String header) throws ParserException {
        Matcher matcher = SESSION.matcher(header);
        if (!matcher.matches()) {
            throw ParserException.create("Invalid Session header " + header, null);
        }
        String timeout = matcher.group(2);
        return new RtspSessionInfo(matcher.group(1), timeout == null ? 60000 : Long.parseLong(timeout) * 1000);
    }

    /** The credentials of rtsp://user:password@host, or null. */
    public static RtspSessionUrl parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        int colon = userInfo == null ? -1 : userInfo.indexOf(':');
        return colon < 0 ? null : new RtspSessionUrl(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    public static RtspAuthInfo parseAuthHeader(String header) throws ParserException {
        String scheme = header.split(" ", 2)[0];
        HashMap<String, String> params = new HashMap<>();
        Matcher matcher = AUTH_PARAM.matcher(header);
        while (matcher.find()) {
            params.put(matcher.group(1).toLowerCase(Locale.US), matcher.group(2));
        }
        int code = scheme.equalsIgnoreCase("Basic") ? 1 : scheme.equalsIgnoreCase("Digest") ? 2 : 0;
        if (code == 0 || code == 2 && params.get("nonce") == null) {
            throw ParserException.create("Invalid WWW-Authenticate header " + header, null);
        }
        return new RtspAuthInfo(code, params.get("realm"), params.get("nonce"), params.get("opaque"));
    }

    /** A relative reference is taken as a path under base. */
    public static Uri resolve(Uri base, String reference) {
        Uri uri = Uri.parse(reference);
        return uri.getScheme() != null ? uri : base.buildUpon().appendEncodedPath(reference).build();
    }
}
