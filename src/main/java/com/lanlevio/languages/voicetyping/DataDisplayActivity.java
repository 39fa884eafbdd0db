/*
 * Displays the note held in AppUtils.selectedNoteText in a text field and lets the user speak,
 * copy, paste, clear, share and edit it. Speech goes through TextToSpeech; when the engine lacks
 * the locale, playAudio streams audio from a URL built from a template. onBtnCLick routes each
 * button by view id, and speakInLocale chooses between the engine and online playback. Saved edits
 * go to SavedDataStore under AppUtils.selectedNoteId, and AppUtils.refreshNeeded is set
 * afterwards. onDestroy releases the engine and any player.
 */
package com.lanlevio.languages.voicetyping;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanlevio.languages.helper.AdManager;
import com.lanlevio.languages.helper.AssetCipher;
import com.lanlevio.languages.helper.SavedDataStore;
import com.lanlevio.languages.voicetyping.keyboard.R;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

public class DataDisplayActivity extends BaseActivity {

    Locale locale;
    /**
     * Holds the text last read from the field; the speech and copy buttons both overwrite it.
     */
    String text = "";
    /**
     * Set to null when initSpeech's engine fails to initialise, so the next speech press builds a
     * new engine.
     */
    TextToSpeech tts;
    /**
     * Holds at most one online playback. It is released before being replaced and again in
     * onDestroy.
     */
    MediaPlayer mediaPlayer;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;
    @BindView(R.id.speech_btn)
    ImageButton speechBtn;
    @BindView(R.id.clear_btn)
    ImageButton clearBtn;
    @BindView(R.id.paste_btn)
    ImageButton pasteBtn;
    @BindView(R.id.edit_btn)
    Button editBtn;
    @BindView(R.id.input_text)
    EditText inputEditText;

    /**
     * True while the next edit-button press starts editing, false while the next press saves.
     */
    private boolean editMode = true;

    @Override
    protected void initState(Bundle savedInstanceState) {
        this.context = this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle("Note");
            mToolBar.setNavigationIcon(R.drawable.ic_back);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        adsLayout.setVisibility(AppUtils.adsHidden ? View.GONE : View.VISIBLE);

        inputEditText.setText(AppUtils.selectedNoteText);

        // The engine starts asynchronously. The note's language is applied in onInit unless the
        // status is ERROR; on ERROR the engine keeps its default language.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    // The note's language code is the Locale language, here and in the speak
                    // button.
                    locale = new Locale(AppUtils.selectedNoteLanguageCode);
                    tts.setLanguage(locale);
                }
            }
        });
        // load Admob Banner Ad
        adManager = new AdManager(context,mAdView);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_data_display;
    }


    /**
     * Button ids not listed in the switch do nothing.
     */
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.speech_btn:
                // Any utterance in progress is stopped before the new text is spoken.
                // The note's locale tag is passed on as the language code for the online fallback.
                text = inputEditText.getText().toString().trim();
                if (tts.isSpeaking()) {
                    tts.stop();
                }
                locale = new Locale(AppUtils.selectedNoteLanguageCode);

                speakInLocale(locale, AppUtils.selectedNoteLocale, text);
                break;
            case R.id.clear_btn:
                inputEditText.setText("");
                break;

            case R.id.paste_btn:
                String pasteData = AppUtils.getClipboardText(context);
                // Clipboard text is appended after the current text with a trailing space, so
                // repeated pastes stay separated.
                inputEditText.append(pasteData + " ");
                break;
            case R.id.copy_btn:
                text = inputEditText.getText().toString();
                // An empty field copies nothing. Unlike speech, the copied text is not trimmed,
                // and the clip's label is the text itself.
                if (!text.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(text, text);
                    clipboard.setPrimaryClip(clip);
                    AppUtils.showToast(context, "Text Copy to clipboard");
                }
                break;
            case R.id.edit_btn:
                // Entering edit mode shows clear and paste, makes the field focusable in touch
                // mode and puts the cursor at the end of the text.
                if (editMode) {
                    editBtn.setText("Update");
                    clearBtn.setVisibility(View.VISIBLE);
                    pasteBtn.setVisibility(View.VISIBLE);
                    inputEditText.requestFocus();
                    inputEditText.setFocusableInTouchMode(true);
                    inputEditText.setSelection(inputEditText.getText().length());
                    editMode = false;
                } else {
                    editBtn.setText("Edit");
                    clearBtn.setVisibility(View.GONE);
                    pasteBtn.setVisibility(View.GONE);
                    // Saving hides clear and paste again, makes the field unfocusable and writes
                    // the full untrimmed text.
                    String noteText = inputEditText.getText().toString();
                    inputEditText.setFocusable(false);
                    SavedDataStore.getInstance(context).updateText(AppUtils.selectedNoteId, noteText);
                    AppUtils.showToast(context, "updated !");
                    editMode = true;
                    AppUtils.refreshNeeded = true;
                }
                break;
        }
    }

    /**
     * With no engine, initSpeech builds one and calls back here once it succeeds. Otherwise
     * setLanguage decides the route. For example, a LANG_NOT_SUPPORTED result with a network
     * connection goes to playAudio(text, langCode); without a network it only shows a toast. Any
     * other result speaks on the device.
     */
    private void speakInLocale(Locale tmpLocale, final String langCode, final String text) {
        if (null == tts) {
            initSpeech(tmpLocale, langCode, text);
        } else {
            int langAvailable = tts.setLanguage(tmpLocale);
            if ((langAvailable == TextToSpeech.LANG_MISSING_DATA)
                    || (langAvailable == TextToSpeech.LANG_NOT_SUPPORTED)) {
                if (AppUtils.isNetworkAvailable(context)) {
                    playAudio(text, langCode);
                } else {
                    AppUtils.showToast(context, getString(R.string.internet_required));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                speakWithId(text);
            } else {
                speakLegacy(text);
            }
        }
    }

    /**
     * QUEUE_FLUSH drops whatever is queued before this text. The utterance id is the activity's
     * hash code as a string.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void speakWithId(String text) {
        if (this.tts != null) {
            String hashCodeString = "" + this.hashCode();
            this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, hashCodeString);
        }
    }

    /**
     * Uses the map-based overload, with the utterance id carried in the parameter map as
     * "MessageId".
     */
    @SuppressWarnings("deprecation")
    private void speakLegacy(String text) {
        if (this.tts != null) {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, hashMap);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_setings, menu);
        return true;
    }

    /**
     * The engine and player are released before super.onDestroy. Any exception is only logged, so
     * super.onDestroy still runs.
     */
    @Override
    protected void onDestroy() {
        try {
            if (tts != null) {
                tts.shutdown();
            }
            if (null != mediaPlayer) {
                mediaPlayer.release();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Every menu item leads to sharing. Text made only of whitespace shows a toast instead;
     * otherwise the untrimmed text is sent in a chooser, with AppUtils.appName as the subject.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String noteText = inputEditText.getText().toString();
        if (inputEditText.getText().toString().trim().length() == 0) {
            AppUtils.showToast(context, "No text entered");
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.appName);
            shareIntent.putExtra(Intent.EXTRA_TEXT, noteText);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces tts with a new engine. On SUCCESS it re-enters speakInLocale, which now finds a
     * non-null engine and sets the language. On failure tts becomes null again, so a later press
     * retries.
     */
    private void initSpeech(final Locale locale, final String finalLangCode, final String text) {
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    if (null != locale) {
                        speakInLocale(locale, finalLangCode, text);
                    }
                } else {
                    tts = null;
                    AppUtils.showToast(context, getString(R.string.tts_error));
                }
            }
        });
    }

    /**
     * Any exception while building or starting the player falls through to the coming_soon toast.
     * A successful setup returns before that.
     */
    private void playAudio(String text, String langCode) {

        try {
            // The template is loaded once and cached in AppUtils.voiceUrlTemplate. "**" becomes
            // the language code and "##" the URL-encoded text; for example "a b&c" becomes
            // "a+b%26c".
            if (AppUtils.voiceUrlTemplate.equals("")) {
                AppUtils.voiceUrlTemplate = AssetCipher.loadOProvider(context);
            }
            String encodedText = URLEncoder.encode(text, "UTF-8");
            String completeUrl = AppUtils.voiceUrlTemplate.replace("**", langCode).replace("##", encodedText);

            // The previous press's player is released before a new one is made.
            if (null != mediaPlayer) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(completeUrl);
            // Preparation runs in the background, and playback begins only in onPrepared.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    AppUtils.showToast(context, getString(R.string.coming_soon));
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            return;
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.showToast(context, getString(R.string.coming_soon));
    }
}
