package util;

import android.content.Context;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

/** Tells 4G (5) from 5G non-standalone (10) by the display info's override type, then stops listening. */
public final class NetworkCallbackHelper extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkStateListener listener;
    private final TelephonyManager manager;

    private NetworkCallbackHelper(NetworkStateListener listener, TelephonyManager manager) {
        this.listener = listener;
        this.manager = manager;
    }

    public static void register(Context context, NetworkStateListener listener) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Callbacks run on the context's main executor.
            manager.registerTelephonyCallback(context.getMainExecutor(), new NetworkCallbackHelper(listener, manager));
        } catch (RuntimeException e) {
            // If registration throws, report 5 at once so the listener still gets an answer.
            listener.updateNetworkType(5);
        }
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        // NR non-standalone and NR advanced both count as 10; every other override type, none
        // included, counts as 5.
        listener.updateNetworkType(type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED ? 10 : 5);
        // Unregisters after the first update, so this callback reports at most once.
        manager.unregisterTelephonyCallback(this);
    }
}
