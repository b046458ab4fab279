package clientcore;

/** The settings a ServiceClient is made with; the defaults are used. */
public final class ClientSettings {
}
