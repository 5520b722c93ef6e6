/*
 * Schedules the daily alarm that wakes MyReceiver, using the pipe-separated hour list from the
 * fetched API data. scheduleNotification requires notifications enabled, texts and hours present
 * and not "0", and the static notificationScheduled flag still false; it then sets the flag and
 * picks an hour. setAlarm turns that hour into the next matching clock time and registers a
 * repeating RTC_WAKEUP alarm. State sits in static fields, and getInstance replaces the stored
 * context on every call.
 */
package com.example.rokutv.Ads.Notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.rokutv.Ads.AdsOther.FetchApiData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Notification {
    public String TAG = "Notification";
    public static Context context;
    public static Notification instance;
    /**
     * Set before an alarm is registered, so later calls in the same process return without
     * scheduling again.
     */
    public static boolean notificationScheduled;
    public AlarmManager alarmManager;
    /**
     * Stays empty until an hour is chosen; the empty string is how the code detects that no hour
     * later than now was found.
     */
    public static String notificationTime = "";

    public Notification(Context context) {
        Notification.context = context;
    }

    public static Notification getInstance(Context context) {
        Notification.context = context;
        if (instance == null) {
            instance = new Notification(context);
        }
        return instance;
    }

    public void scheduleNotification() {

        if (FetchApiData.getApiData() != null) {
            if (FetchApiData.getApiData().getNotificationStatus()==1) {
                if (!FetchApiData.getApiData().getNotificationTexts().isEmpty() && !FetchApiData.getApiData().getNotificationTexts().equals("0")) {
                    if (FetchApiData.getApiData().getNotificationHours()!=null && !FetchApiData.getApiData().getNotificationHours().equals("0")) {
                        if (!notificationScheduled) {
                            notificationScheduled = true;

                            String inputString = FetchApiData.getApiData().getNotificationHours();

                            // Split the hour list into separate values
                            String[] values = inputString.split("\\|");

                            Calendar calendar = Calendar.getInstance();
                            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

                            List<String> valuesGreaterThanCurrentHour = new ArrayList<>();
                            for (String value : values) {
                                // Each entry must parse as an integer; a non-numeric entry, or one
                                // with surrounding spaces, throws NumberFormatException out of
                                // this method.
                                if (Integer.parseInt(value) > currentHour) {
                                    valuesGreaterThanCurrentHour.add(value);
                                }
                            }

                            System.out.println("Values greater than current hour:");
                            // Takes the first later hour in list order, not the smallest: with
                            // "9|20|14" at 10:xx the result is 20.
                            for (String value : valuesGreaterThanCurrentHour) {
                                Log.e(TAG, "ShowNotification:-" + value);
                                notificationTime = value;
                                break;
                            }

                            // No hour is later than now, so the code falls back to the first
                            // listed hour; at 21:xx with "9|14|20" that is 9, which setAlarm moves
                            // to tomorrow.
                            if (notificationTime.equals("")) {
                                String[] hourArray = inputString.split("\\|");
                                ArrayList<String> notificationArray = new ArrayList<>(Arrays.asList(hourArray));

                                for (String hour : notificationArray) {
                                    System.out.println(hour);
                                    notificationTime = hour;
                                    break;
                                }

                                Log.e(TAG, "ShowNotification: FinalTime" + notificationTime);

                                setAlarm(notificationTime);


                            }else setAlarm(notificationTime);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the alarm for alarmTime:00:00 local time, today or tomorrow once that hour has passed,
     * and repeats it every 24 hours.
     */
    public final void setAlarm(String alarmTime) {
        alarmManager = null;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(alarmTime));
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Example: at 15:30 with alarmTime "9", 09:00 today is already past, so the alarm lands at
        // 09:00 tomorrow; an hour equal to the current one also rolls forward once its minute has
        // started.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

        Intent notificationIntent = new Intent(context, MyReceiver.class);
        // Request code 0 and the same intent yield the same PendingIntent, so a new setRepeating
        // call replaces the earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
