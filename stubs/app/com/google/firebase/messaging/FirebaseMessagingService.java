/*
 * Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService: a Service base
 * class; a test delivers a push message by calling onMessageReceived on the app's service, and
 * hands it a newly issued registration token by calling onNewToken, as Firebase does.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
