/*
 * Lists the languages reported by the speech recognizer and stores the one the user picks.
 * initViews sends an ordered language-details broadcast to the Google search app. LanguageReceiver
 * reads the supported tags from the reply, fills the parallel AppUtils lists once, rebuilds
 * AppUtils.cachedItems and puts them in a LanguageAdapter. A tap saves the locale, code and label
 * to PrefsHelper and shows an interstitial; the activity finishes only when that ad closes or
 * fails to load after a pick. The search view filters the list on submit.
 */
package com.lanlevio.languages.voicetyping;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlevio.languages.helper.AdManager;
import com.lanlevio.languages.voicetyping.keyboard.R;
import com.google.android.gms.ads.AdView;

import speech.language.picker.adapter.LanguageAdapter;
import voice.app.common.listener.NavigationListener;
import speech.language.picker.listener.OnItemClickListener;
import speech.language.picker.model.LanguageItem;
import speech.language.picker.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends BaseActivity implements SearchView.OnQueryTextListener, NavigationListener {


    @BindView(R.id.search_view)
    SearchView languageSearchView;

    @BindView(R.id.language_recyler)
    RecyclerView languageRecyclerView;

    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;


    private Intent languageIntent;
    LanguageAdapter adapter;
    /**
     * paused follows onPause and onResume. languageSelected marks a pick that is waiting for the
     * interstitial to finish before the activity closes.
     */
    private boolean paused, languageSelected = false;

    @Override
    protected void initState(Bundle savedInstanceState) {
        this.context = this;
        languageSearchView.setQueryHint("Choose Language ...");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering happens only on submit; typing alone leaves the list unchanged. Before the
        // language reply there is no list to filter.
        if (adapter != null) {
            adapter.filter(query);
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        adsLayout.setVisibility(AppUtils.adsHidden ? View.GONE : View.VISIBLE);

        languageIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        // Restricting the package sends the request only to that app. The reply comes back through
        // the result extras read by LanguageReceiver.
        languageIntent.setPackage("com.google.android.googlequicksearchbox");

        // LanguageReceiver is passed as the final receiver of the ordered broadcast, which starts
        // with result code RESULT_OK and no initial data or extras.
        sendOrderedBroadcast(languageIntent, null, new LanguageReceiver(), null,
                Activity.RESULT_OK, null, null);

        DividerItemDecoration itemDecor = new DividerItemDecoration(this, new LinearLayoutManager(context).getOrientation());
        languageRecyclerView.addItemDecoration(itemDecor);
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageSearchView.setOnQueryTextListener(this);
        adManager = new AdManager(context, mAdView);
        // The interstitial is requested up front, and this activity receives its load, close and
        // failure events.
        adManager.loadInterstitial(getString(R.string.admob_interstitial_id));
        adManager.setInterstitialListener(this);


    }

    /**
     * The receiver is an inner class, so it can set the activity's adapter and languageSelected.
     * It also handles taps on list rows.
     */
    public class LanguageReceiver extends BroadcastReceiver implements OnItemClickListener {
        private String preferredLanguage;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Passing true makes getResultExtras return an empty bundle instead of null, so the
            // containsKey checks are safe.
            Bundle results = getResultExtras(true);
            if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                preferredLanguage = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
                Log.e("supportedLanguages", preferredLanguage);
            }

            if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                // The lists are built only while languageTagList is empty, and later visits reuse
                // them. The five lists are parallel: index i of each describes the same tag, so
                // they must keep the same length and order.
                if (AppUtils.languageTagList.size() == 0) {

                    AppUtils.languageTagList = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                    // "sw" is dropped before the lists are derived, because each derivation reads
                    // a second dash-separated part and that tag has none.
                    AppUtils.languageTagList.remove("sw");
                    AppUtils.flagList = toFlagEmojis(AppUtils.languageTagList);
                    AppUtils.countryList = toDisplayCountries(AppUtils.languageTagList);
                    AppUtils.languageList = toDisplayLanguages(AppUtils.languageTagList);
                    AppUtils.langCodeList = toLanguageCodes(AppUtils.languageTagList);
                    Log.e("langCode",String.valueOf(AppUtils.langCodeList));

                }

                // cachedItems is rebuilt on every reply in languageTagList order, and the adapter
                // shows this list.
                AppUtils.cachedItems.clear();
                for (int i = 0; i < AppUtils.languageTagList.size(); i++) {

                    // This relies on the five lists having equal length, which holds because all
                    // of them are mapped one to one from languageTagList.
                    AppUtils.cachedItems.add(new LanguageItem(AppUtils.flagList.get(i), AppUtils.countryList.get(i),
                            AppUtils.languageList.get(i), AppUtils.languageTagList.get(i), AppUtils.langCodeList.get(i)));
                }

                adapter = new LanguageAdapter(LanguageActivity.this.context, AppUtils.cachedItems);

                languageRecyclerView.setAdapter(adapter);

                adapter.setOnItemClickListener(this);
            }

        }

        @Override
        public void onItemClick(View view, int position, boolean isLongPress) {

            // The position is read against cachedItems, the list the adapter was built from.
            LanguageItem item = AppUtils.cachedItems.get(position);

            PrefsHelper.getInstance(context).putString("selectedLocale", item.localeTag);
            PrefsHelper.getInstance(context).putString("langCode", item.langCode);

            // This changes only the cached item. cachedItems is rebuilt from languageList on the
            // next reply, so the new name does not last.
            if (item.language.contains("cmn")) {
                item.language = "Mandarin";
            }
            // For example, country "United States", language "English" and a flag give "United
            // States English  (flag)", with two spaces before the parenthesis.
            PrefsHelper.getInstance(context)
                    .putString("selectedCountry", item.country + " " + item.language + "  (" + item.flag + ")");

            languageSelected = true;
            // The activity is not finished here; onAdClosed or onAdFailedToLoad finishes it once
            // languageSelected is set.
            adManager.showInterstitial(false);

        }
    }

    @Override
    public void onAdLoaded() {
    }

    /**
     * After a pick, the closed ad ends the activity and the flag is reset. Show-on-load is turned
     * off in every case.
     */
    @Override
    public void onAdClosed() {
        if(languageSelected){
            finish();
            languageSelected = false;
        }
        adManager.setShowOnLoad(false);
    }

    /**
     * Show-on-load is turned off only while the activity is in the foreground. A pick still
     * finishes the activity, so a failed ad does not leave the user on the list.
     */
    @Override
    public void onAdFailedToLoad() {
        if (!paused) {
            adManager.setShowOnLoad(false);
        }
        if(languageSelected){
            finish();
            languageSelected = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // If no interstitial is ready on return, it is set not to pop up by itself once it loads.
        if (!adManager.isInterstitialLoaded()) {
            adManager.setShowOnLoad(false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_language;
    }

    /**
     * Each tag's region letters are shifted into the regional indicator range. For "en-US", 'U'
     * (0x55) gives 0x1F1E6 + 20 = 0x1F1FA and 'S' (0x53) gives 0x1F1E6 + 18 = 0x1F1F8, and the
     * pair shows as a flag. The region part needs at least two characters, which are expected to
     * be uppercase A to Z.
     */
    public static ArrayList<String> toFlagEmojis(ArrayList<String> languageTags) {
        ArrayList<String> emojis = new ArrayList<>();
        for (String item : languageTags) {
            String[] loc = item.split("-");
            // A three-part tag such as "cmn-Hans-CN" takes its third part, "CN", as the region.
            if (loc.length > 2)
                loc[1] = loc[2];
            // Map the two country letters to regional indicator symbols
            int flagOffset = 0x1F1E6;
            int asciiOffset = 0x41;

            int firstChar = Character.codePointAt(loc[1], 0) - asciiOffset + flagOffset;
            int secondChar = Character.codePointAt(loc[1], 1) - asciiOffset + flagOffset;
            String flag = new String(Character.toChars(firstChar))
                    + new String(Character.toChars(secondChar));

            emojis.add(flag);

        }
        Log.e("test", String.valueOf(emojis));
        return emojis;
    }

    /**
     * Takes the region display name in the default locale. A three-part tag uses its third part
     * as the region.
     */
    private ArrayList<String> toDisplayCountries(ArrayList<String> languageTags) {
        ArrayList<String> countries = new ArrayList<>();
        for (String item : languageTags) {
            String[] loc = item.split("-");
            // "cmn-Hans-CN" becomes Locale("cmn", "CN"), and the country name is given in the
            // device's default locale.
            Locale l = new Locale(loc[0], loc[loc.length - 1]);
            countries.add(l.getDisplayCountry());
        }
        return countries;
    }

    /**
     * Maps each tag to a language display name in the default locale, for example "en-US" to
     * "English". When a name still contains the code "cmn", onItemClick replaces it with
     * "Mandarin".
     */
    private ArrayList<String> toDisplayLanguages(ArrayList<String> languageTags) {
        ArrayList<String> language = new ArrayList<>();
        for (String item : languageTags) {
            String[] loc = item.split("-");
            Locale l = new Locale(loc[0], loc[1]);
            language.add(l.getDisplayLanguage());
        }
        return language;
    }

    /**
     * Keeps the part before the first dash, for example "en" from "en-US". This is the code that
     * onItemClick stores under "langCode".
     */
    private ArrayList<String> toLanguageCodes(ArrayList<String> languageTags) {
        ArrayList<String> langCode = new ArrayList<>();
        for (String item : languageTags) {
            String[] loc = item.split("-");
            langCode.add(loc[0]);
        }

        return langCode;

    }
}
