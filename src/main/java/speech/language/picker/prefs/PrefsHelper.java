/*
 * Lazily creates one shared wrapper over a private preferences file and exposes string reads and
 * writes.
 */
package speech.language.picker.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide access to the app's shared preferences.
 */
public class PrefsHelper {
    /**
     * Created on the first getInstance call; later calls ignore their context.
     */
    private static PrefsHelper instance;
    private final SharedPreferences preferences;

    private PrefsHelper(Context context) {
        // Application context, so the shared instance does not hold on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences("voice_typing_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsHelper(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
