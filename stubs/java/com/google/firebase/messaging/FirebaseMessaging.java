// Stand-in for Firebase Cloud Messaging, written for this project (the served versions need AndroidX and Google Play services): only the members this app calls.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

// Keeps this install's device token in shared preferences; the token is a random UUID made on
// first use, and deleteToken drops it so that the next getToken makes a new one.
public class FirebaseMessaging {

    private static final String PREFS = "firebase_messaging_stand_in";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_DELIVERED = "delivered_token";

    private final SharedPreferences prefs;

    private FirebaseMessaging(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static FirebaseMessaging getInstance(Context context) {
        return new FirebaseMessaging(context);
    }

    public String getToken() {
        synchronized (FirebaseMessaging.class) {
            String token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_TOKEN, token).commit();
            }
            return token;
        }
    }

    public void deleteToken() {
        synchronized (FirebaseMessaging.class) {
            prefs.edit().remove(KEY_TOKEN).commit();
        }
    }

    // The current token if no service has been handed it yet (then it counts as handed over).
    String takeUndeliveredToken() {
        synchronized (FirebaseMessaging.class) {
            String token = getToken();
            if (token.equals(prefs.getString(KEY_DELIVERED, null))) {
                return null;
            }
            prefs.edit().putString(KEY_DELIVERED, token).commit();
            return token;
        }
    }
}
