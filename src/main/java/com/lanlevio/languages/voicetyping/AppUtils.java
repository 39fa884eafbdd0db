/*
 * Holds app-wide static state and helpers that several screens share. The state covers the app's
 * name and store links, the ad-hiding switch, the note last picked in the saved-notes list, a
 * refresh flag and the language lists. The saved-notes screen writes the note selection before it
 * opens the display screen. scheduleDailyAlarm and cancelDailyAlarm both build their PendingIntent
 * from the same receiver intent and request code, so a cancel matches the alarm that was
 * scheduled. The other helpers open a store page, read clipboard text, show a centered toast and
 * check connectivity.
 */
package com.lanlevio.languages.voicetyping;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

import com.lanlevio.languages.helper.AlarmReceiver;

import speech.language.picker.model.LanguageItem;

import java.util.ArrayList;
import java.util.Calendar;

public class AppUtils {

    /**
     * Both alarm helpers pass this as the PendingIntent request code. AlarmManager only cancels an
     * alarm whose code and intent match the ones used to schedule it.
     */
    public static int alarmRequestCode = 1010;
    public static int notificationId = 1212;

    // App
    public static String appName = "All Languages Voice Keyboard";
    public static String shareText = appName +
            "\nDownload Free Now\n" +
            "https://play.google.com/store/apps/details?id=com.lanlevio.languages.voicetyping.keyboard";
    /**
     * The market: scheme opens the store app. The http form below is for devices without one, the
     * same fallback openAppInStore builds for any package.
     */
    public static String marketUrl = "market://details?id=com.lanlevio.languages.voicetyping.keyboard";
    public static String webUrl = "http://play.google.com/store/apps/details?id=com.lanlevio.languages.voicetyping.keyboard";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example Developer";
    // About
    public static String privacyPolicyUrl = "https://apps.example/privacy-policy.html";

    /**
     * When true, the shown screens set their ad container (adsLayout) to GONE instead of VISIBLE.
     */
    public static boolean adsHidden = false;

    public static String currentText = "";
    public static String previousText = "";
    public static String appTitle = "All Languages Voice Keyboard";
    public static String appSlogan = "Type any language by your Voice";
    public static String notificationTitle = "Daily Notification";
    public static String keyValue = "gO3dOi*qYr$";
    public static String voiceUrlTemplate = "";
    /**
     * The selected-note fields are filled by SavedDataActivity.onNoteClick just before it starts
     * the interstitial that leads to DataDisplayActivity.
     */
    public static String selectedNoteText = "";
    public static String selectedNoteLanguageCode = "";
    public static String selectedNoteLocale = "";
    /**
     * Holds the tapped list index plus one: tapping the first row stores 1, so a tap never
     * produces the initial 0.
     */
    public static int selectedPosition = 0;
    public static int selectedNoteId = 0;
    /**
     * SavedDataActivity.onResume reloads its list from the store when this is true, then resets it
     * to false.
     */
    public static boolean refreshNeeded = false;
    public static ArrayList<LanguageItem> cachedItems = new ArrayList<>();
    public static ArrayList<String> languageTagList = new ArrayList<>();
    public static ArrayList<String> flagList = new ArrayList<>();
    public static ArrayList<String> countryList = new ArrayList<>();
    public static ArrayList<String> languageList = new ArrayList<>();
    public static ArrayList<String> langCodeList = new ArrayList<>();

    /**
     * Upper-cases the first character and lower-cases the rest, e.g. "hELLO" becomes "Hello". An
     * empty string throws StringIndexOutOfBoundsException from substring(0, 1).
     */
    public static String capitalizeFirst(String str) {
        return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
    }

    /**
     * Returns the next 10:00 AM in the default time zone. HOUR is the 12-hour field, so AM_PM is
     * also set to pin the time to the morning. Example: at 9:30 the result is 10:00 today; at
     * 11:00 it is 10:00 tomorrow.
     */
    public static Calendar getNextNotificationTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        // If 10 AM today has passed, moves to tomorrow by adding a day.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }
        return calendar;
    }

    /**
     * Rebuilds the same PendingIntent that scheduleDailyAlarm registered (same receiver, request
     * code and flag) so AlarmManager can match and remove the repeating alarm. It then cancels the
     * PendingIntent itself.
     */
    public static void cancelDailyAlarm(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, AppUtils.alarmRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * Tries the market: link first. If no installed app handles it, ActivityNotFoundException is
     * caught and the same page opens through an http link that a browser can take.
     */
    public static void openAppInStore(Context context, String appPackageName) {
        String appMarketUrl = "market://details?id=" + appPackageName;
        String appWebUrl = "http://play.google.com/store/apps/details?id=" + appPackageName;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appMarketUrl)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appWebUrl)));
        }
    }

    /**
     * Returns the first clip item's text, or "" when the context is null. It also returns "" when
     * the clipboard service is missing, the clipboard is empty or the item has no text. The last
     * two cases fail inside the try, and every failure shows the same error toast.
     */
    public static String getClipboardText(Context context) {
        if (context == null) {
            return "";
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            String pasteData = "";
            try {
                if (clipboard != null) {
                    pasteData = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                } else {
                    AppUtils.showToast(context, "Error. Please try again!");
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast(context, "Error. Please try again!");
            }
            return pasteData;
        }
    }

    /**
     * Short toast placed at the screen center instead of the default bottom position.
     */
    public static void showToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * True only when an active network exists and reports itself connected. A missing
     * ConnectivityManager or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The fixed request code and FLAG_UPDATE_CURRENT reuse one PendingIntent across calls.
     * setRepeating with that same PendingIntent replaces the earlier alarm instead of adding a
     * second one.
     */
    public static void scheduleDailyAlarm(Context context) {
        Calendar calendar = AppUtils.getNextNotificationTime();
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, AppUtils.alarmRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Wall-clock time that wakes the device. Repeats daily from the next 10 AM.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
