package rtsp;

/** The user name and password carried by a session URL. */
public final class RtspSessionUrl {
    public final String username;
    public final String password;

    public RtspSessionUrl(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
