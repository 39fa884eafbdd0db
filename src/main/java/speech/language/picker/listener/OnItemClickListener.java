/*
 * Reports a list row click with its position and long-press flag.
 */
package speech.language.picker.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position, boolean isLongPress);
}
