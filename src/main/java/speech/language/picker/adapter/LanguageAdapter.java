/*
 * Binds LanguageItem rows into a RecyclerView and reports row clicks through OnItemClickListener.
 * The list passed in is shown and filtered in place, while a copy taken at construction holds
 * every item, so filter always searches the full set and a reported position indexes what is on
 * screen.
 */
package speech.language.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.voicetyping.keyboard.R;

import speech.language.picker.listener.OnItemClickListener;
import speech.language.picker.model.LanguageItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the list it is given, one row per language. filter narrows that very list, so a clicked
 * position indexes it; an empty query brings back every item.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's own list, not a copy: filter rewrites it, so the caller sees the narrowed list
     * too.
     */
    private final ArrayList<LanguageItem> items;
    private final ArrayList<LanguageItem> allItems;
    private OnItemClickListener listener;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> items) {
        this.context = context;
        this.items = items;
        // Snapshot taken once; items added to the caller's list later are not searched by filter.
        this.allItems = new ArrayList<>(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void filter(String query) {
        // Lowercased with the default locale and trimmed, so "  FR " becomes "fr" and matches the
        // tag "fr-FR" as well as any name containing "fr".
        String text = query.toLowerCase(Locale.getDefault()).trim();
        // Cleared and refilled rather than replaced, keeping the shared list instance.
        items.clear();
        for (LanguageItem item : allItems) {
            // An empty query, after trimming, keeps every item.
            if (text.isEmpty()
                    || item.language.toLowerCase(Locale.getDefault()).contains(text)
                    || item.country.toLowerCase(Locale.getDefault()).contains(text)
                    || item.localeTag.toLowerCase(Locale.getDefault()).contains(text)) {
                items.add(item);
            }
        }
        // Full refresh, since any number of rows may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches rows
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.flagText.setText(item.flag);
        holder.countryText.setText(item.country);
        holder.languageText.setText(item.language);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView flagText;
        final TextView countryText;
        final TextView languageText;

        ViewHolder(View itemView) {
            super(itemView);
            flagText = itemView.findViewById(R.id.flag_text);
            countryText = itemView.findViewById(R.id.country_text);
            languageText = itemView.findViewById(R.id.language_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the position in the current, possibly filtered list; the long-press flag is
            // always false since only clicks are handled.
            if (listener != null)
                listener.onItemClick(v, getAdapterPosition(), false);
        }
    }
}
