/*
 * Robolectric tests for MainActivity: dictation in the default and in a chosen language, saving
 * and listing a note, the blank-save and no-recognizer paths, the back dialog, and the buttons
 * that open other screens. setUp resets static state and builds a resumed activity for each test;
 * speak feeds one recognizer answer back through the activity's result handling.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.helper.SavedDataStore;
import com.lanlevio.languages.voicetyping.keyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import speech.language.picker.prefs.PrefsHelper;
import voice.app.common.model.Note;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        // setup runs create, start and resume, so onResume has already loaded the locale.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Presses the mic, takes the recognizer intent it started, answers it with RESULT_OK and one
     * spoken phrase, and returns the intent so callers can check its language.
     */
    private Intent speak(String spoken) {
        main.findViewById(R.id.mic_btn).performClick();
        Intent recognizer = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(spoken)));
        shadowOf(main).receiveResult(recognizer, Activity.RESULT_OK, result);
        return recognizer;
    }

    @Test
    public void voiceTypingInChosenLanguageThenSaving() {
        main.findViewById(R.id.mic_btn).performClick();
        Intent beforeChoice = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, beforeChoice.getAction());
        // With nothing stored, the device's locale tag is requested.
        assertEquals(Locale.getDefault().toLanguageTag(), beforeChoice.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // What LanguageActivity stores on a pick, read again on return.
        PrefsHelper prefs = PrefsHelper.getInstance(main);
        prefs.putString("selectedLocale", "fr-FR");
        prefs.putString("langCode", "fr");
        prefs.putString("selectedCountry", "France French");
        // Pausing and resuming runs onResume again, which reloads the three values just written.
        controller.pause().resume();
        assertEquals("France French", ((TextView) main.findViewById(R.id.language_btn)).getText().toString());

        assertEquals("fr-FR", speak("bonjour tout le monde").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // The second phrase is appended after a space.
        speak("merci");
        EditText text = main.findViewById(R.id.input_text);
        assertEquals("bonjour tout le monde merci", text.getText().toString());

        // Saving keeps the locale and code current at save time.
        main.findViewById(R.id.save_btn).performClick();
        ArrayList<Note> notes = SavedDataStore.getInstance(main).getAll();
        assertEquals(1, notes.size());
        assertEquals("bonjour tout le monde merci", notes.get(0).getText());
        assertEquals("fr-FR", notes.get(0).getLocale());
        assertEquals("fr", notes.get(0).getLanguageCode());

        // A new saved-notes screen reads the same store and shows the one note.
        SavedDataActivity saved = Robolectric.buildActivity(SavedDataActivity.class).setup().get();
        RecyclerView list = saved.findViewById(R.id.saved_recyler_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void blankSaveNoRecognizerAndBackDialog() {
        ((EditText) main.findViewById(R.id.input_text)).setText("   ");
        // Whitespace-only text gives the toast and stores nothing.
        main.findViewById(R.id.save_btn).performClick();
        assertEquals("No text entered", ShadowToast.getTextOfLatestToast());
        assertTrue(SavedDataStore.getInstance(main).getAll().isEmpty());

        // No recognizer and no store app: OK falls back to the Google app's web store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only this web intent gets a resolving activity, so the recognizer and store-app intents
        // fail to start while this one succeeds.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        main.findViewById(R.id.mic_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // OK runs the dialog's confirm action, which opens the provider's store page.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());

        // Back: Rate Us opens this app's store page, Exit finishes.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // Checks off again, so the store-app link starts without needing a handler.
        main.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button rates: a market link to this app's own package.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // A second back dialog; its negative button is the one that finishes.
        main.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // Parallel arrays: each button index matches the screen it must start.
        int[] buttons = {R.id.language_btn, R.id.saved_notes_btn, R.id.about_btn, R.id.privacy_btn};
        Class<?>[] screens = {LanguageActivity.class, SavedDataActivity.class, AboutActivity.class, privacyActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes each intent, so every loop pass sees only its own
            // button's start.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
