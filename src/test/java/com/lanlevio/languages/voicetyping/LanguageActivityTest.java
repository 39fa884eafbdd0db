/*
 * Robolectric tests for LanguageActivity: loading the languages the recognizer provider reports,
 * storing a pick and finishing, searching, the empty case when no answer comes, and turning locale
 * tags into flags. Each test resets static state first, since the activity fills static lists in
 * AppUtils that the adapter then shows.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.IntentFilter;
import android.os.Looper;
import android.speech.RecognizerIntent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.googlequicksearchbox.LanguageDetailsReceiver;
import com.lanlevio.languages.voicetyping.keyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import speech.language.picker.model.LanguageItem;
import speech.language.picker.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Before
    public void setUp() throws Exception {
        AppState.reset();
    }

    private LanguageActivity openWithGoogleApp() {
        // Registers the provider's LanguageDetailsReceiver for the language-details request, so
        // the activity's query gets an answer.
        RuntimeEnvironment.getApplication().registerReceiver(new LanguageDetailsReceiver(),
                new IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS));
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Runs pending main-thread work so the broadcast reply arrives and the list is built
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tapRow(RecyclerView list, int position) {
        // RecyclerView only creates holders for rows that are laid out; a tall layout makes every
        // row exist, so findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String pref(String key) {
        return PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    @Test
    public void pickStoresLanguageAndFinishes() {
        LanguageActivity activity = openWithGoogleApp();
        RecyclerView list = activity.findViewById(R.id.language_recyler);
        // Position in the unfiltered list; before any search the adapter shows one row per tag.
        int position = AppUtils.languageTagList.indexOf("fr-FR");
        assertEquals(AppUtils.languageTagList.size(), list.getAdapter().getItemCount());

        tapRow(list, position);

        assertEquals("fr-FR", pref("selectedLocale"));
        assertEquals("fr", pref("langCode"));
        // The stored label carries the flag in parentheses after country and language.
        assertEquals("France French  (\uD83C\uDDEB\uD83C\uDDF7)", pref("selectedCountry"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void positionAfterSearchIndexesTheNarrowedList() {
        LanguageActivity activity = openWithGoogleApp();
        RecyclerView list = activity.findViewById(R.id.language_recyler);
        int all = list.getAdapter().getItemCount();

        // Submitting a query narrows the same list AppUtils.cachedItems holds, so the loop below
        // checks exactly the rows on screen.
        activity.onQueryTextSubmit("fr");
        int narrowed = list.getAdapter().getItemCount();
        assertTrue(narrowed > 1 && narrowed < all);
        for (LanguageItem item : AppUtils.cachedItems) {
            assertTrue((item.language + item.country + item.localeTag).toLowerCase().contains("fr"));
        }
        LanguageItem second = AppUtils.cachedItems.get(1);
        // Tapping row 1 must store the second narrowed item, showing that positions index the
        // filtered list, not the full one.
        tapRow(list, 1);
        assertEquals(second.localeTag, pref("selectedLocale"));

        // An empty query brings every language back.
        activity.onQueryTextSubmit("");
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void noAnswerFromGoogleAppLeavesListEmpty() {
        // No receiver is registered, so no answer comes: no adapter is set and searching does
        // nothing.
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onQueryTextSubmit("fr");
        assertNull(((RecyclerView) activity.findViewById(R.id.language_recyler)).getAdapter());
        assertTrue(AppUtils.cachedItems.isEmpty());
    }

    @Test
    public void flagComesFromTheRegionOfTwoAndThreePartTags() {
        // The region is taken from the last part of both a two-part and a three-part tag.
        ArrayList<String> flags = LanguageActivity.toFlagEmojis(new ArrayList<>(Arrays.asList("en-US", "zh-Hant-TW")));
        assertEquals(Arrays.asList("\uD83C\uDDFA\uD83C\uDDF8", "\uD83C\uDDF9\uD83C\uDDFC"), flags);
    }
}
