/*
 * Robolectric tests of the daily reminder: choosing ON schedules a repeating 10:00 alarm, the
 * alarm posts a notification only when no screen of the app is started, tapping it goes through
 * AlarmNotification to SplashActivity, and choosing OFF cancels the alarm. choose drives the
 * ON/OFF dialog the way a user would.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanlevio.languages.voicetyping.keyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private AlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        Context app = RuntimeEnvironment.getApplication();
        // System services whose Robolectric shadows record scheduled alarms and posted
        // notifications.
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Opens the daily notification choice, picks ON (0) or OFF (1) and confirms; answers the
     * choice the dialog showed first.
     */
    private static int choose(MainActivity main, int which) {
        main.findViewById(R.id.notification_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Read before clicking, so it reports the choice loaded from the stored value.
        int shown = dialog.getListView().getCheckedItemPosition();
        shadowOf(dialog).clickOnItem(which);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click handling finish before the caller checks alarms.
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void reminderFromBroadcastToSplash() {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        choose(mainController.get(), 0);
        ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger lands on the next 10:00, strictly in the future and no more than a day away,
        // then repeats daily.
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The screen is stopped before firing, so the tracker sees no started screen and the
        // notification is posted.
        mainController.pause().stop().destroy();

        shadowOf(alarms).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(notifications).getNotification(AppUtils.notificationId);
        assertEquals(AppUtils.appTitle, shadowOf(notification).getContentTitle());
        assertEquals(AppUtils.appSlogan, shadowOf(notification).getContentText());
        // Checks a channel was created for it, which posting requires from Android 8 on.
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Opening the tap intent's activity must hand alarm_id on to SplashActivity and finish
        // itself.
        AlarmNotification tapped = Robolectric.buildActivity(AlarmNotification.class, tap).create().get();
        Intent splash = shadowOf(tapped).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(tap.getIntExtra("alarm_id", 0), splash.getIntExtra("alarm_id", -1));
        assertTrue(tapped.isFinishing());
    }

    @Test
    public void noNotificationWhileAppStartedAndOffCancels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first open shows OFF, index 1, since nothing is stored yet.
        assertEquals(1, choose(main, 0));
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity is still started, so the fired alarm posts nothing.
        assertEquals(0, shadowOf(notifications).size());

        // The second open shows ON, the value stored by the first choice; picking OFF removes the
        // alarm.
        assertEquals(0, choose(main, 1));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }
}
