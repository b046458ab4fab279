package location.geolocator;

/** Checks a batch before it is sent: it must hold requests and no null among them. */
public final class BatchChecks {
    public static void validate(sdk.RequestBatch batch) {
        // Emptiness is checked first, so an empty batch always gives IllegalArgumentException.
        if (batch.requests.isEmpty()) {
            throw new IllegalArgumentException("Container 'requests' cannot be empty");
        }
        if (batch.requests.contains(null)) {
            throw new NullPointerException("Container 'requests' cannot contain null values");
        }
    }
}
