package com.teltenix.user.sfs.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Started on logout: deletes this device's push token, so the signed-out device gets no more
 * messages, then stops.
 */
public class DeleteTokenService extends IntentService {

    public DeleteTokenService() {
        super("DeleteTokenService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        FirebaseMessaging.getInstance(this).deleteToken();
    }
}
