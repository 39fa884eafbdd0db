package com.lanlevio.languages.voicetyping;

import com.lanlevio.languages.helper.ActivityTracker;
import com.lanlevio.languages.helper.SavedDataStore;

import speech.language.picker.prefs.PrefsHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The app keeps its state in static fields, which outlive one test in Robolectric's sandbox; each
 * test starts from a fresh process's state.
 */
final class AppState {
    private AppState() {
    }

    /**
     * Nulling the instances makes getInstance build new ones for this test's application. Zero
     * counts mean no screen counts as started.
     */
    static void reset() throws Exception {
        set(SavedDataStore.class, "instance", null);
        set(PrefsHelper.class, "instance", null);
        set(ActivityTracker.class, "startedCount", 0);
        set(ActivityTracker.class, "stoppedCount", 0);
        set(ActivityTracker.class, "alarmActivity", null);
        AppUtils.cachedItems = new ArrayList<>();
        AppUtils.languageTagList = new ArrayList<>();
        AppUtils.refreshNeeded = false;
        AppUtils.adsHidden = false;
    }

    /**
     * setAccessible allows writing fields not visible from here; all are static, so the target
     * object is null.
     */
    private static void set(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
