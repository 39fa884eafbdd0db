/*
 * Binds Note text into RecyclerView rows and forwards both row taps and delete-button taps to one
 * NoteClickListener, passing whether the delete button was the source. The notes list is held as
 * given, so the owner must change it and notify the adapter itself.
 */
package voice.app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.voicetyping.keyboard.R;

import voice.app.common.listener.NoteClickListener;
import voice.app.common.model.Note;

import java.util.ArrayList;

/**
 * Shows the notes list it is given. A row tap reports clear false, its delete control clear true.
 */
public class SavedNotesAdapter extends RecyclerView.Adapter<SavedNotesAdapter.ViewHolder> {
    /**
     * Caller's list as passed; positions reported on click index it.
     */
    private final ArrayList<Note> notes;
    private final Context context;
    private NoteClickListener listener;

    public SavedNotesAdapter(ArrayList<Note> notes, Context context) {
        this.notes = notes;
        this.context = context;
    }

    public void setOnNoteClickListener(NoteClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_note, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the text is shown; locale, language code and id are not used here.
        holder.noteText.setText(notes.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView noteText;
        final ImageButton deleteBtn;

        ViewHolder(View itemView) {
            super(itemView);
            noteText = itemView.findViewById(R.id.note_text);
            deleteBtn = itemView.findViewById(R.id.delete_btn);
            itemView.setOnClickListener(this);
            // The button handles its own taps, so a tap on it reaches this listener with v as the
            // button, not the row.
            deleteBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onNoteClick(v, getAdapterPosition(), v == deleteBtn);
        }
    }
}
