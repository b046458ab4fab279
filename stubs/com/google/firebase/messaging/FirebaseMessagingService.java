// Stand-in for Firebase's messaging service: b(intent) hands a push intent to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void b(Intent intent) {
        // Passes the raw intent, where Firebase passes a RemoteMessage.
        onMessageReceived(intent);
    }

    public void onMessageReceived(Intent intent) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
