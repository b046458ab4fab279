/*
 * Adapts intent results to a ServiceHost: each result code and intent received goes to the owner's
 * deliver method, with null as the third argument.
 */
package app.transport;

import android.content.Intent;

import location.geolocator.IntentListener;

public final class IntentForwarder implements IntentListener {
    public final ServiceHost owner;

    public IntentForwarder(ServiceHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onIntentResult(Intent intent, int resultCode) {
        ServiceHost host = this.owner;
        host.getClass();
        host.deliver(resultCode, intent, null);
    }
}
