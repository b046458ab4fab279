package u4;

// d(callback) removes the location updates registered for callback.
public interface LocationUpdates {
    void d(Object callback);
}
