/*
 * Shows a list of Note items as rows with an icon and text, showing or hiding each part from the
 * note's label, flagged state and details. Binding also stores each row's position in the note's
 * count field. A null list gives zero rows. The holder only caches the two views and handles no
 * clicks.
 */
package app.game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.phrase.module.R
import app.schedule.model.Note

class PhraseAdapter(var mData: List<Note>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mData?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val phraseViewHolder = holder as PhraseViewHolder
        val note = mData?.get(position)
        if (note == null) {
            // A missing item shows only the icon
            phraseViewHolder.iconView.visibility = View.VISIBLE
            phraseViewHolder.textView.visibility = View.GONE
        } else {
            // Overwrites the model's count with the bound position, so the first row's note gets
            // 0.
            note.count = position
            // An empty or null label hides both views, so the row shows nothing.
            if (TextUtils.isEmpty(note.label)) {
                phraseViewHolder.iconView.visibility = View.GONE
                phraseViewHolder.textView.visibility = View.GONE
            } else {
                phraseViewHolder.iconView.visibility = View.VISIBLE
                // A flagged note shows the selected icon, and its text is details instead of
                // label, hidden when details is empty.
                if (note.flagged) {
                    phraseViewHolder.iconView.setImageResource(R.drawable.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(note.details)) {
                        phraseViewHolder.textView.visibility = View.VISIBLE
                        phraseViewHolder.textView.text = note.details
                    } else {
                        phraseViewHolder.textView.visibility = View.GONE
                    }
                } else {
                    // An unflagged note always shows its label next to the normal icon.
                    phraseViewHolder.textView.visibility = View.VISIBLE
                    phraseViewHolder.textView.text = note.label
                    phraseViewHolder.iconView.setImageResource(R.drawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PhraseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase, parent, false))

    class PhraseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: AppCompatImageView = itemView.findViewById(R.id.item_phrase_iv)
        val textView: AppCompatTextView = itemView.findViewById(R.id.item_phrase_tv)
    }
}
