package voice.app.common.listener;

import android.view.View;

/**
 * A tap on a saved note's row; clear is true when its delete control was tapped.
 */
public interface NoteClickListener {
    /**
     * position is the row's adapter position, an index into the list SavedNotesAdapter shows.
     */
    void onNoteClick(View v, int position, boolean clear);
}
