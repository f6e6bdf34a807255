// Stand-in for Firebase Cloud Messaging, written for this project (the served versions need AndroidX and Google Play services): only the members this app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

// On creation it hands a token this install's services have not had yet to onNewToken. Each
// start intent carrying extras is one message: its extras become the message data.
public class FirebaseMessagingService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        String token = FirebaseMessaging.getInstance(this).takeUndeliveredToken();
        if (token != null) {
            onNewToken(token);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    data.put(key, String.valueOf(value));
                }
            }
            onMessageReceived(new RemoteMessage(data));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
