package callback;

public interface ProviderCallback {
}
