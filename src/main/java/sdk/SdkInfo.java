package sdk;

/** Names the SDK uses in its logs. */
public final class SdkInfo {
    public static final String tag = "sdk.RequestBatch";
}
