package rtsp;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A parsed WWW-Authenticate challenge: scheme 1 is Basic, 2 is Digest (RFC 2069). */
public final class RtspAuthInfo {
    public final int scheme;
    public final String realm;
    public final String nonce;
    public final String opaque;

    public RtspAuthInfo(int scheme, String realm, String nonce, String opaque) {
        this.scheme = scheme;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    /** The Authorization header value answering this challenge. */
    public String authorize(RtspSessionUrl credentials, int method, Uri uri) {
        String user = credentials.username;
        if (scheme == 1) {
            return "Basic " + Base64.encodeToString((user + ":" + credentials.password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
        String ha1 = md5(user + ":" + realm + ":" + credentials.password);
        String ha2 = md5(RtspMessageUtil.toMethodString(method) + ":" + uri);
        String value = "Digest username=\"" + user + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri + "\", response=\"" + md5(ha1 + ":" + nonce + ":" + ha2) + "\"";
        return opaque == null ? value : value + ", opaque=\"" + opaque + "\"";
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
