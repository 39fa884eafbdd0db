/*
 * Drives the saved-notes flow end to end under Robolectric. Each test starts from two notes saved
 * through MainActivity. Tests open SavedDataActivity and reach the second note's
 * DataDisplayActivity by clicking its list row and launching the recorded intent. They then check
 * editing, deleting, clearing, speech, clipboard and sharing against both the list on screen and
 * SavedDataStore. The row helpers lay the list out before looking up a row, because a RecyclerView
 * binds no view holders until it has been laid out.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import speech.language.picker.prefs.PrefsHelper;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SavedNotesTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        // Reset runs before the two saves, so every test can rely on exactly two notes at
        // positions 0 and 1.
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
        // The order matters: "hello world" lands at index 0 and "bonjour" at index 1, which
        // openSecondNote and the index-1 assertions depend on.
        saveFromMain("hello world", "en-US", "en");
        saveFromMain("bonjour", "fr-FR", "fr");
    }

    /**
     * The prefs are written before MainActivity is built, so the saved note takes this locale and
     * language code. The French "bonjour" note is what the speech test relies on.
     */
    private void saveFromMain(String text, String locale, String langCode) {
        PrefsHelper.getInstance(app).putString("selectedLocale", locale);
        PrefsHelper.getInstance(app).putString("langCode", langCode);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.input_text)).setText(text);
        main.findViewById(R.id.save_btn).performClick();
    }

    /**
     * The fixed 1080 by 10000 layout is tall enough to bind both rows.
     * findViewHolderForAdapterPosition returns null for a row that isn't bound, and the itemView
     * lookup would then throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.note_text)).getText().toString();
    }

    /**
     * A row click only records the intent in the shadow, so the note screen has to be built by
     * hand from that intent to see which note was picked.
     */
    private DataDisplayActivity openSecondNote(SavedDataActivity saved) {
        row((RecyclerView) saved.findViewById(R.id.saved_recyler_view), 1).performClick();
        Intent next = shadowOf(saved).getNextStartedActivity();
        return Robolectric.buildActivity(DataDisplayActivity.class, next).setup().get();
    }

    @Test
    public void openEditUpdateAndListShowsChange() {
        ActivityController<SavedDataActivity> savedController = Robolectric.buildActivity(SavedDataActivity.class).setup();
        SavedDataActivity saved = savedController.get();
        RecyclerView list = saved.findViewById(R.id.saved_recyler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("bonjour", rowText(list, 1));

        DataDisplayActivity note = openSecondNote(saved);
        EditText text = note.findViewById(R.id.input_text);
        assertEquals("bonjour", text.getText().toString());

        // The first click enters edit mode, which relabels the button "Update" and shows the clear
        // and paste buttons. The second click saves the text and leaves edit mode.
        note.findViewById(R.id.edit_btn).performClick();
        assertEquals("Update", ((Button) note.findViewById(R.id.edit_btn)).getText().toString());
        assertEquals(View.VISIBLE, note.findViewById(R.id.clear_btn).getVisibility());
        assertEquals(View.VISIBLE, note.findViewById(R.id.paste_btn).getVisibility());
        text.setText("bonjour a tous");
        note.findViewById(R.id.edit_btn).performClick();
        assertFalse(text.isFocusable());
        assertEquals(View.GONE, note.findViewById(R.id.paste_btn).getVisibility());

        // Resuming the list screen reloads it. The edit shows at the same row and store index 1,
        // so an update replaces the note in place rather than appending a new one.
        savedController.pause().resume();
        assertEquals("bonjour a tous", rowText((RecyclerView) saved.findViewById(R.id.saved_recyler_view), 1));
        assertEquals("bonjour a tous", SavedDataStore.getInstance(app).getAll().get(1).getText());
    }

    @Test
    public void deleteOneThenClearAll() {
        SavedDataActivity saved = Robolectric.buildActivity(SavedDataActivity.class).setup().get();
        RecyclerView list = saved.findViewById(R.id.saved_recyler_view);
        // The handler is called directly with a null view. It opens a confirmation dialog, and
        // cancelling it leaves both notes stored.
        saved.onClearCLick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, SavedDataStore.getInstance(app).getAll().size());

        // Deleting row 0 removes "hello world", so "bonjour" moves to position 0 in both the
        // adapter and the store.
        row(list, 0).findViewById(R.id.delete_btn).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("bonjour", rowText(list, 0));
        assertEquals("bonjour", SavedDataStore.getInstance(app).getAll().get(0).getText());
        assertEquals(1, SavedDataStore.getInstance(app).getAll().size());

        saved.onClearCLick(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(SavedDataStore.getInstance(app).getAll().isEmpty());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.empty_textview).getVisibility());

        // With the store now empty, clear shows a toast instead of a dialog.
        saved.onClearCLick(null);
        assertEquals("No Note To Clear", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumeShowsNotesChangedElsewhere() {
        ActivityController<SavedDataActivity> controller = Robolectric.buildActivity(SavedDataActivity.class).setup();
        SavedDataActivity saved = controller.get();
        RecyclerView list = saved.findViewById(R.id.saved_recyler_view);
        saved.onClearCLick(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();

        saveFromMain("hola", "es-ES", "es");
        // The note screen's update sets this flag when notes changed.
        AppUtils.refreshNeeded = true;
        // After the earlier clear hid the list, this resume with the flag set makes it visible
        // again and shows the newly saved note.
        controller.pause().resume();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("hola", rowText(list, 0));

        // This deletes in the store behind the UI's back. The next resume has to hide the list and
        // show the empty-state text.
        SavedDataStore.getInstance(app).deleteAll();
        AppUtils.refreshNeeded = true;
        controller.pause().resume();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.empty_textview).getVisibility());
    }

    @Test
    public void speakInNoteLanguageOrFallBack() {
        DataDisplayActivity note = openSecondNote(Robolectric.buildActivity(SavedDataActivity.class).setup().get());
        // The shadow engine never initialises by itself, so the test reports SUCCESS by hand
        // before any speak click.
        shadowOf(note.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        View speak = note.findViewById(R.id.speech_btn);

        // The engine lacks French: online, the hidden online voice ends in "coming soon".
        speak.performClick();
        // Idling the looper lets the online-voice path finish, which it does only after posting,
        // before its toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(note.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline. The engine still lacks French, so the toast asks
        // for an internet connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        speak.performClick();
        assertEquals(note.getString(R.string.internet_required), ShadowToast.getTextOfLatestToast());

        // Once French is available, speaking runs on the local engine with the note's text and the
        // "fr" locale.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("fr"));
        speak.performClick();
        assertEquals("bonjour", shadowOf(note.tts).getLastSpokenText());
        assertEquals(new Locale("fr"), shadowOf(note.tts).getCurrentLanguage());
    }

    @Test
    public void copyPasteAndShare() {
        DataDisplayActivity note = openSecondNote(Robolectric.buildActivity(SavedDataActivity.class).setup().get());
        EditText text = note.findViewById(R.id.input_text);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        note.findViewById(R.id.copy_btn).performClick();
        assertEquals("bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        note.findViewById(R.id.paste_btn).performClick();
        // Pasting appends the clipboard text and a space to the existing text: "bonjour" plus
        // "bonjour " gives "bonjourbonjour ".
        assertEquals("bonjourbonjour ", text.getText().toString());

        shadowOf(note).clickMenuItem(R.id.share);
        // Share starts a chooser, and the SEND intent carrying the note text sits inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(note).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("bonjourbonjour ", send.getStringExtra(Intent.EXTRA_TEXT));

        // After the note text is cleared, copy puts nothing on the emptied clipboard. Share shows
        // a toast and starts no activity.
        note.findViewById(R.id.clear_btn).performClick();
        clipboard.clearPrimaryClip();
        note.findViewById(R.id.copy_btn).performClick();
        assertFalse(clipboard.hasPrimaryClip());
        shadowOf(note).clickMenuItem(R.id.share);
        assertEquals("No text entered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(note).getNextStartedActivity());
    }
}
