package com.lanlevio.languages.voicetyping;

import android.app.Application;

import com.lanlevio.languages.helper.ActivityTracker;

/**
 * Registers ActivityTracker, so the alarm knows whether a screen of the app is started.
 */
public class VoiceTypingApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered in onCreate, before any activity starts, so every screen is counted.
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }
}
