package audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import app.capi.TaskRunnable2;

/** Receives connectivity changes; reads the network type (0 unknown, 1 offline, 2 wifi, 3-5 2G-4G, 6 cellular, 7 ethernet, 8 other, 9 5G). */
public final class ConnectivityListener extends BroadcastReceiver {
    public final Context context;
    public final ListenerState state = new ListenerState();
    public final ListenerState callback = new ListenerState();

    public ConnectivityListener(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast posts case 15 to the main thread. Nothing is read here.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(15, this));
    }

    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager, no active network and an unconnected network all give 1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        // The results index SignalTracker's INITIAL table of 10 entries. A new type above 9 would
        // get INITIAL[0].
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            case ConnectivityManager.TYPE_MOBILE:
                // GPRS and EDGE give 3, UMTS and HSPA give 4, LTE gives 5 and NR gives 9. Any
                // other mobile subtype gives 6.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return 3;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        return 4;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 5;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return 9;
                    default:
                        return 6;
                }
            default:
                // 0 is never returned by this method.
                return 8;
        }
    }
}
