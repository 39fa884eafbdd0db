/*
 * Lists notes from SavedDataStore, lets the user delete one or all, and opens a tapped note after
 * an interstitial. A tap copies the note's fields into AppUtils' static selection, sets
 * pendingOpen and asks AdManager to show the interstitial. DataDisplayActivity is then launched
 * from onAdClosed or onAdFailedToLoad. Each delete updates the store, the local notes list and the
 * adapter together. onResume reloads everything when another screen has set
 * AppUtils.refreshNeeded.
 */
package com.lanlevio.languages.voicetyping;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlevio.languages.helper.AdManager;
import com.lanlevio.languages.helper.SavedDataStore;
import com.lanlevio.languages.voicetyping.keyboard.R;
import com.google.android.gms.ads.AdView;

import voice.app.common.adapter.SavedNotesAdapter;
import voice.app.common.listener.NavigationListener;
import voice.app.common.listener.NoteClickListener;
import voice.app.common.model.Note;

import java.util.ArrayList;

public class SavedDataActivity extends BaseActivity implements NoteClickListener, NavigationListener {

    /**
     * Created in refreshList only when the store returns at least one note.
     */
    SavedNotesAdapter adapter;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;
    @BindView(R.id.saved_recyler_view)
    RecyclerView savedRecyclerView;
    @BindView(R.id.empty_textview)
    TextView emptyTextView;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    ArrayList<Note> notes;
    /**
     * Set while a tapped note waits for the interstitial flow to end. Each ad callback that opens
     * the display screen clears it, so the screen is not opened again by a later callback.
     */
    private boolean pendingOpen = false;
    /**
     * Tracks whether the screen is in the background, so onAdFailedToLoad leaves show-on-load
     * alone while paused.
     */
    private boolean paused = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_saved_data;
    }

    /*
     *  Initialize Variables
     * */
    @Override
    protected void initState(Bundle savedInstanceState) {
        // showClearDialog builds a Dialog from this context, which needs an activity rather than
        // the application context set by BaseActivity.
        context = this;
    }

    /*
     *  Initialize UI
     * */
    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Toolbar
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle("Saved Notes");
            mToolBar.setNavigationIcon(R.drawable.ic_back);

            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        adsLayout.setVisibility(AppUtils.adsHidden ? View.GONE : View.VISIBLE);

        // This throwaway LinearLayoutManager only supplies its default vertical orientation for
        // the divider lines.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, new LinearLayoutManager(context).getOrientation());
        savedRecyclerView.addItemDecoration(dividerItemDecoration);
        savedRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Saved notes
        refreshList();

        // Ads
        adManager = new AdManager(context, mAdView);
        adManager.loadInterstitial(getString(R.string.admob_interstitial_id));
        adManager.setInterstitialListener(this);
    }

    @Override
    public void onNoteClick(View v, int position, boolean clear) {
        String noteId = notes.get(position).getId();
        AppUtils.selectedNoteId = Integer.parseInt(noteId);
        if (clear) {
            if (notes.size() != 0) {
                SavedDataStore.getInstance(context).deleteById(noteId);
                notes.remove(position);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Stores the index plus one: tapping the first row stores 1.
            AppUtils.selectedPosition = (position + 1);
            AppUtils.selectedNoteLocale = notes.get(position).getLocale();
            AppUtils.selectedNoteLanguageCode = notes.get(position).getLanguageCode();
            AppUtils.selectedNoteText = notes.get(position).getText();
            pendingOpen = true;
            // The display screen is not started here. It opens from onAdClosed or onAdFailedToLoad
            // once the ad flow ends.
            adManager.showInterstitial(false);
        }
    }

    // Show according to ad loaded
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // Opens the note only if a tap started this ad, then clears the flag so a later callback
        // cannot open it twice.
        if (pendingOpen) {
            openActivity(DataDisplayActivity.class);
            pendingOpen = false;
        }
        adManager.setShowOnLoad(false);
    }

    @Override
    public void onAdFailedToLoad() {
        if (!paused) {
            adManager.setShowOnLoad(false);
        }
        if (pendingOpen) {
            openActivity(DataDisplayActivity.class);
            pendingOpen = false;
        }
    }

    public void onClearCLick(View view) {
        showClearDialog();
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
        // adManager is created in initViews, which BaseActivity.onCreate runs before the first
        // onResume, so it is never null here.
        if (!adManager.isInterstitialLoaded()) {
            adManager.setShowOnLoad(false);
        }
        // Reloads only once per request, then resets the shared flag.
        if (AppUtils.refreshNeeded) {
            refreshList();
            AppUtils.refreshNeeded = false;
        }
    }

    public void showClearDialog() {
        // Checks the store rather than the local list, so the decision follows what is persisted.
        if (SavedDataStore.getInstance(context).getAll().size() == 0) {
            AppUtils.showToast(context, "No Note To Clear");
        } else {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.delete_dilog);

            Button cancelBtn = dialog.findViewById(R.id.cancel_btn);
            Button okBtn = dialog.findViewById(R.id.ok_btn);
            dialog.show();
            //set up button
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the store first, then the shown list and adapter, then swaps the list
                    // view for the empty text, matching what refreshList shows for zero notes.
                    SavedDataStore.getInstance(context).deleteAll();
                    notes.clear();
                    adapter.notifyDataSetChanged();
                    AppUtils.showToast(context, "Notes deleted");
                    emptyTextView.setVisibility(View.VISIBLE);
                    savedRecyclerView.setVisibility(View.GONE);
                    dialog.dismiss();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Reloads the notes from the store and sets a fresh layout manager. When there are notes, it
     * installs a new adapter and registers this activity again as its click listener.
     */
    public void refreshList() {
        notes = SavedDataStore.getInstance(context).getAll();
        savedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no notes the old adapter is left in place, hidden, and only the empty text is shown.
        if (notes.size() != 0) {
            adapter = new SavedNotesAdapter(notes, context);
            savedRecyclerView.setAdapter(adapter);
            adapter.setOnNoteClickListener(this);
            emptyTextView.setVisibility(View.GONE);
            savedRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
            savedRecyclerView.setVisibility(View.GONE);
        }
    }
}
