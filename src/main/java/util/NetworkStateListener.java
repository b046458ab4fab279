package util;

public interface NetworkStateListener {
    void updateNetworkType(int networkType);
}
