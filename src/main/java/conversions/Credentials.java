package conversions;

/**
 * A plain holder. Fields are fixed at construction and may be null.
 */
public final class Credentials {
    public final String datasetId;
    public final String accessKey;
    public final String baseUrl;

    public Credentials(String datasetId, String accessKey, String baseUrl) {
        this.datasetId = datasetId;
        this.accessKey = accessKey;
        this.baseUrl = baseUrl;
    }
}
