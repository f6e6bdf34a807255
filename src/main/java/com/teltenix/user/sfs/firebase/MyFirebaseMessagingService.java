/*
 * Handles Firebase Cloud Messaging events: it saves each new device token through PreferenceUtil,
 * and for each received message it plays the bundled notification.mp3 and posts a notification.
 * onMessageReceived reads the "event", "message" and "title" data fields, turns the event into an
 * int type, and passes all three to showNotification. showNotification creates the "default"
 * channel first and posts only while a login is stored. The stored login type and the type code
 * decide which activity, and which fragment extra, a tap on the notification opens.
 */
package com.teltenix.user.sfs.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.teltenix.user.sfs.EmployeeActivity;
import com.teltenix.user.sfs.Mainscreen;
import com.teltenix.user.sfs.ParentActivity;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.PreferenceUtil;

import java.io.IOException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The type code both picks the screen opened on tap and serves as the notification id, so a
     * new message of the same type replaces the earlier one. For example, type 1007 opens
     * EmployeeActivity with LEAVE_FRAGMENT for an Employee login but ParentActivity with
     * ATTENDANCE_FRAGMENT for a Parent login.
     */
    public void showNotification(String message, int type,String title) {
        NotificationCompat.Builder builder;

        // On Android 8.0 and later, a notification posted to a channel id that does not exist is
        // not shown, so the channel is ensured before every post.
        initChannels(this);

        // The vibration pattern alternates off and on durations in milliseconds: wait one second,
        // vibrate one second, wait, vibrate, wait.
        builder = new NotificationCompat.Builder(this,"default")
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        PreferenceUtil preferenceUtil = new PreferenceUtil(this);
        // With no stored login the builder is dropped and nothing is posted.
        if (preferenceUtil.getLoginStatus()) {
            Intent intent;
            // An unset login type reads as an empty string, which matches neither role, so it
            // falls through to Mainscreen; role names compare case-insensitively.
            if (preferenceUtil.getLoginType().equalsIgnoreCase("Employee")) {
                intent = new Intent(this, EmployeeActivity.class);
                if (type == 1007) {
                    intent.putExtra("fragment", "LEAVE_FRAGMENT");
                }
            } else if (preferenceUtil.getLoginType().equalsIgnoreCase("Parent")) {
                intent = new Intent(this, ParentActivity.class);
                if (type == 1007) {
                    intent.putExtra("fragment", "ATTENDANCE_FRAGMENT");
                } else if (type == 1011) {
                    intent.putExtra("fragment", "EVENTS_FRAGMENT");
                } else if (type == 1015) {
                    intent.putExtra("fragment", "RESULT_FRAGMENT");
                } else if (type == 1013) {
                    intent.putExtra("fragment", "FEES_FRAGMENT");
                } else if (type == 1010) {
                    intent.putExtra("fragment", "LEAVE_FRAGMENT");
                } else if (type == 1020 || type == 1055 || type == 1009 || type == 1016) {
                    intent.putExtra("fragment", "NOTICE_FRAGMENT");
                }

            } else {
                intent = new Intent(this, Mainscreen.class);
            }
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK discards
            // the existing task so the tapped screen starts fresh.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Extras are not part of PendingIntent matching, so the type is the request code:
            // FLAG_UPDATE_CURRENT then gives the newest extras only to the tap of the same type,
            // whose notification this one replaces.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, type /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(type, builder.build());
        }

    }

    public void initChannels(Context context) {
        // Channels exist only from API 26, so older devices skip creation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        NotificationChannel channel = new NotificationChannel("default",
                "Channel name",
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Channel description");
        // Creating a channel whose id already exists does not make a duplicate, so this can run on
        // every message.
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onNewToken(String token) {
        // Kept for the next login, which sends it to the server.
        new PreferenceUtil(this).setDeviceTocken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.e("Message is", "received" + message.getData().toString());
        String eventType = message.getData().get("event");
        String notice = message.getData().get("message");
        String title = message.getData().get("title");

        Log.e(eventType, notice + "   " + title);
        try {
            // Any IOException here, including a missing asset, skips the sound but still lets the
            // notification be posted below.
            AssetFileDescriptor descriptor = getAssets().openFd("notification.mp3");


            MediaPlayer player = new MediaPlayer();


            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // Released once the sound has played.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing or non-numeric "event" value is type 0, which opens the default screen.
        int type;
        try {
            type = Integer.parseInt(eventType);
        } catch (NumberFormatException e) {
            type = 0;
        }
        showNotification(notice, type,title);
    }
}
