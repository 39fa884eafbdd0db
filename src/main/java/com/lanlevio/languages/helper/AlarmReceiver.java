/*
 * Turns an alarm broadcast into a notification, but only when ActivityTracker reports no visible
 * activity of the app. On Android O and later the channel is registered first, because a
 * notification for a channel id appears only if that channel exists. Tapping the notification
 * opens AlarmNotification in a new task that is kept out of recents.
 */
package com.lanlevio.languages.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lanlevio.languages.voicetyping.AlarmNotification;
import com.lanlevio.languages.voicetyping.AppUtils;
import com.lanlevio.languages.voicetyping.keyboard.R;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set on each onReceive before showAlarmNotification reads it.
     */
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // Only notify while no activity of the app is visible
        if (!ActivityTracker.isAppVisible()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(context);
            }
            showAlarmNotification();
        }
    }

    private void showAlarmNotification() {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent notificationIntent = new Intent(context, AlarmNotification.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // Reusing notificationId as the request code with FLAG_UPDATE_CURRENT keeps one
        // PendingIntent and replaces its extras; FLAG_ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, AppUtils.notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT );
        // This channel id must match the one registered in createNotificationChannel; releases
        // before O ignore it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Speak_to_Sms_channel");
        builder.setContentTitle(AppUtils.appTitle);
        builder.setContentText(AppUtils.appSlogan);

        builder.setSmallIcon(R.mipmap.ic_launcher);

        builder.setSound(alarmSound);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            // Posting under the fixed notificationId replaces any earlier alarm notification
            // rather than stacking a new one.
            mNotificationManager.notify(AppUtils.notificationId, notification);
        }
    }

    /**
     * Registering an existing channel id again only updates its name and description, so this can
     * run on every broadcast.
     */
    private void createNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = "Speak_to_Sms Alarm";
        String description = "Speak_to_Sms Alarm";

        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel("Speak_to_Sms_channel", name, importance);
        notificationChannel.setDescription(description);
        notificationChannel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
