/*
 * Sends speech to the platform recognizer in the chosen locale and appends the best match to the
 * text box, where it can be saved as a note. onResume reloads the locale, language code and button
 * label from PrefsHelper every time, so the values a pick in LanguageActivity writes take effect
 * on return. The daily reminder choice flows through RateDialog: onBtnCLick reads the stored
 * ON/OFF value into notificationChoice, onOptionSelected updates it, and onConfirm applies it to
 * the alarm and stores it. Back opens a rating dialog instead of leaving at once.
 */
package com.lanlevio.languages.voicetyping;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.lanlevio.languages.helper.RateDialog;
import com.lanlevio.languages.helper.SavedDataStore;
import com.lanlevio.languages.voicetyping.keyboard.R;

import app.voice.typing.listeners.ActionCallback;
import app.voice.typing.listeners.DialogListener;
import speech.language.picker.prefs.PrefsHelper;

import java.util.Locale;

/**
 * Voice typing into the text box in the language chosen in LanguageActivity, saving the text as a
 * note, the daily notification choice, and the way to every other screen.
 */
public class MainActivity extends BaseActivity implements ActionCallback {

    /**
     * Matches the recognizer's answer in onActivityResult; a result for any other request code is
     * ignored there.
     */
    private static final int SPEECH_REQUEST_CODE = 100;

    @BindView(R.id.language_btn)
    Button languageBtn;
    @BindView(R.id.input_text)
    EditText inputEditText;

    /**
     * Full locale tag such as "fr-FR", sent to the recognizer and saved with each note.
     */
    private String selectedLocale;
    /**
     * Language part only, such as "fr", saved with each note.
     */
    private String langCode;
    /**
     * Index picked in the ON/OFF choice: 0 is ON, 1 is OFF.
     */
    private int notificationChoice;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        // Every helper, dialog and PrefsHelper call below goes through this field.
        context = this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, so a language picked in LanguageActivity shows at once;
        // before any pick, the device's language is used.
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        selectedLocale = prefs.getString("selectedLocale", Locale.getDefault().toLanguageTag());
        langCode = prefs.getString("langCode", Locale.getDefault().getLanguage());
        // The label is whatever text was stored, e.g. "France French", or the device locale's
        // display name before any pick.
        languageBtn.setText(prefs.getString("selectedCountry", Locale.getDefault().getDisplayName()));
    }

    /**
     * One handler for every button; it dispatches on the view id, and an id with no case does
     * nothing.
     */
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.language_btn:
                openActivity(LanguageActivity.class);
                break;
            case R.id.mic_btn:
                startVoiceTyping();
                break;
            case R.id.save_btn:
                saveText();
                break;
            case R.id.saved_notes_btn:
                openActivity(SavedDataActivity.class);
                break;
            case R.id.about_btn:
                openActivity(AboutActivity.class);
                break;
            case R.id.privacy_btn:
                openActivity(privacyActivity.class);
                break;
            case R.id.notification_btn:
                // Read from preferences on each open rather than trusting the field, so a pick
                // that was cancelled is dropped; no stored value counts as OFF, index 1.
                notificationChoice = "ON".equals(PrefsHelper.getInstance(context).getString("dailyNotification", "OFF")) ? 0 : 1;
                // The dialog reports picks to onOptionSelected and the OK press to onConfirm of
                // this activity.
                new RateDialog(context, this).showOnOffChoice(notificationChoice == 0);
                break;
        }
    }

    private void startVoiceTyping() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form model suits dictation rather than short search phrases; EXTRA_LANGUAGE asks
        // for the stored tag instead of the device default.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedLocale);
        try {
            // Throws ActivityNotFoundException when nothing on the device handles the recognizer
            // intent.
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // No recognizer: offer the Google app's store page.
            new RateDialog(context, new DialogListener() {
                @Override
                public void onRate() {
                }

                @Override
                public void onConfirm() {
                    // Opens the store page of the package named here; the tests show a web-page
                    // fallback when no store app can take the request.
                    AppUtils.openAppInStore(context, "com.google.android.googlequicksearchbox");
                }

                @Override
                public void onCancel() {
                }
            }, true).show("Voice typing", "Voice typing needs the Google app. Get it from the store?");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed recognitions leave the text untouched.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Recognizer results come ordered by confidence, so index 0 is the best match.
            String spoken = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
            // A space joins new speech to existing text: "bonjour tout le monde" then "merci"
            // gives "bonjour tout le monde merci"; an empty box takes the words without a leading
            // space.
            inputEditText.append(inputEditText.length() == 0 ? spoken : " " + spoken);
        }
    }

    private void saveText() {
        String text = inputEditText.getText().toString();
        // Whitespace-only text like "   " counts as empty; text that passes is stored untrimmed.
        if (text.trim().length() == 0) {
            AppUtils.showToast(context, "No text entered");
            return;
        }
        // The note records the language current at save time, which may differ from the one the
        // words were spoken in if the language changed in between.
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("language_code", langCode);
        values.put("locale", selectedLocale);
        SavedDataStore.getInstance(context).insert("Saved_data", null, values);
        AppUtils.showToast(context, "Saved");
    }

    @Override
    public void onOptionSelected(int which) {
        // Only records the pick; the alarm and the stored value change in onConfirm.
        notificationChoice = which;
    }

    @Override
    public void onConfirm() {
        // Index 0 is ON: schedule the daily alarm, otherwise cancel it.
        if (notificationChoice == 0) {
            AppUtils.scheduleDailyAlarm(context);
        } else {
            AppUtils.cancelDailyAlarm(context);
        }
        // Stored together with the alarm change so the next open of the choice shows what was
        // applied.
        PrefsHelper.getInstance(context).putString("dailyNotification", notificationChoice == 0 ? "ON" : "OFF");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly: the dialog's rate action opens this app's store page and
        // keeps the screen, and only its cancel action finishes.
        new RateDialog(context, new DialogListener() {
            @Override
            public void onRate() {
                AppUtils.openAppInStore(context, getPackageName());
            }

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                finish();
            }
        }).show(AppUtils.appName, "Enjoying the app? Rate us!");
    }
}
