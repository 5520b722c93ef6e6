/*
 * Posts a notification when its broadcast arrives, but only if the fetched API data has
 * notification status 1. On Android O and later it first registers the channel. The title is one
 * entry picked at random from the pipe-separated text list, and a tap opens SplashActivity.
 * Notification.setAlarm points its daily alarm at this receiver, and after posting, this receiver
 * sets the flag that Notification reads and calls scheduleNotification.
 */
package com.example.rokutv.Ads.Notification;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.rokutv.Ads.AdsActivity.SplashActivity;
import com.example.rokutv.Ads.AdsOther.FetchApiData;
import com.example.rokutv.R;

import java.util.Random;

public class MyReceiver extends BroadcastReceiver {

    public static final int NOTIFICATION_ID = 1;
    public String TAG = "MyReceiver";

    public static final String CHANNEL_ID = "my_channel";

    @SuppressLint("MissingPermission")
    public final void showNotification(Context context) {

        Log.e(TAG, "ShowNotificationChannel: " );

        // equals(1) compares a boxed value, so a missing status or any other value skips
        // everything, including the rescheduling at the end.
        if (FetchApiData.getApiData() != null && FetchApiData.getApiData().getNotificationStatus() != null && FetchApiData.getApiData().getNotificationStatus().equals(1)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID, "My Notification Channel",
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("Channel Description");

                NotificationManager notificationManager =
                        context.getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }

            Intent intent = new Intent(context, SplashActivity.class);
            // A receiver has no activity of its own, so a new task is required, and clearing the
            // task drops the app's existing activities before SplashActivity starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.d0)
                    .setContentTitle(getNotificationText())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.d0));

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // The tag and id are fixed, so each new notification replaces the previous one instead
            // of stacking.
            notificationManager.notify(null,NOTIFICATION_ID,builder.build());

            // This static flag is checked by Notification.scheduleNotification before it sets an
            // alarm.
            Notification.notificationScheduled = true;
            Notification notification = Notification.getInstance(context);
            notification.scheduleNotification();
        }
    }

    public final String getNotificationText() {

        String text = "Come back to see whats new!";

        if (FetchApiData.getApiData() != null &&FetchApiData.getApiData().getNotificationTexts() != null){
            if (!FetchApiData.getApiData().getNotificationTexts().isEmpty() ){
                // Example: "Hi | New shows" splits to ["Hi ", " New shows"], and the loop below
                // trims that to ["Hi", "New shows"].
                String[] textArray = FetchApiData.getApiData().getNotificationTexts().split("\\|");
                for (int i = 0; i < textArray.length; i++) {
                    textArray[i] = textArray[i].trim();
                }

                // Passing length - 1 and letting getRandomTextPosition add one back gives an index
                // from 0 to length - 1; with two texts, nextInt(2) yields 0 or 1.
                text = textArray[getRandomTextPosition(textArray.length - 1)];

                Log.e(TAG, "getNotificationText: " + text );
            }
        }

        return text;
    }

    /**
     * Returns a uniform value from 0 to length inclusive, because the bound given to nextInt is
     * exclusive.
     */
    public final int getRandomTextPosition(int length) {
        Random random = new Random();
        int randomPosition = random.nextInt(length + 1);
        Log.e(TAG, "getRandomTextPostion: " + randomPosition);
        return randomPosition;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "onReceive called");
        showNotification(context);

    }
}
