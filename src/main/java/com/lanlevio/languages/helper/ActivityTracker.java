/*
 * Keeps app-wide counts of activity start and stop callbacks, plus a reference to the current
 * AlarmNotification activity, all in static fields shared by every caller. An instance must be
 * registered as lifecycle callbacks before the counts change. The static queries then read those
 * counts.
 */
package com.lanlevio.languages.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

//Handles lifecycle of activity
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static int startedCount = 0;
    private static int stoppedCount = 0;
    private static Activity alarmActivity;

    public static boolean isAppVisible(){
        // Example: two starts and one stop give 2 > 1, so the app is visible; after a second stop,
        // 2 > 2 fails.
        return startedCount > stoppedCount;
    }

    /**
     * True only for an AlarmNotification activity when no other AlarmNotification instance is
     * recorded; onActivityCreated has already recorded this very activity during its onCreate.
     */
    public static boolean isAlarmActivityPending(Activity activity){
        if(activity.getClass().getSimpleName().equals("AlarmNotification") && alarmActivity!=null && alarmActivity!=activity)
            return false;
        // This also requires that starts not trail stops, and equal counts still pass.
        return (startedCount >= stoppedCount && activity.getClass().getSimpleName().equals("AlarmNotification") && (alarmActivity==null || alarmActivity==activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if(activity.getClass().getSimpleName().equals("AlarmNotification"))
            alarmActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++startedCount;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stoppedCount;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if(activity.getClass().getSimpleName().equals("AlarmNotification"))
            alarmActivity = null;
    }
}
