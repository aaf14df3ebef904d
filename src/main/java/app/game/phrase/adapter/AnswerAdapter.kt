/*
 * Shows a list of Marker items as rows with an icon and a title, and passes row taps to an
 * optional listener. Binding writes each row's position into the item's priority field and picks
 * the selected or the normal icon from pinned. Each row view gets a debounced click listener. The
 * holder is an inner class, so at tap time it reads the adapter's current list and listener. A
 * null list gives zero rows.
 */
package app.game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.phrase.module.R
import app.schedule.model.Marker
import app.permission.request.setDebouncedClickListener

class AnswerAdapter(var mData: List<Marker>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int = mData?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AnswerViewHolder.
        val phraseAnswerViewHolder = holder as AnswerViewHolder
        val phraseAnswer = mData?.get(position)
        // Overwrites the model's priority with the bound position, so the item in the third row
        // gets 2.
        phraseAnswer?.priority = position
        phraseAnswerViewHolder.textView.text = phraseAnswer?.title
        if (phraseAnswer != null && phraseAnswer.pinned) {
            phraseAnswerViewHolder.iconView.setImageResource(R.drawable.phrase_icon_answer_sel)
        } else {
            phraseAnswerViewHolder.iconView.setImageResource(R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AnswerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase_answer, parent, false))

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, phraseAnswer: Marker?)
    }

    inner class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var iconView: AppCompatImageView = itemView.findViewById(R.id.item_phrase_answer_iv)
        var textView: AppCompatTextView = itemView.findViewById(R.id.item_phrase_answer_tv)

        init {
            setDebouncedClickListener(itemView, this)
        }

        override fun onClick(view: View?) {
            // The item is looked up again from mData by layoutPosition at tap time; a null list
            // passes a null item to the listener.
            listener?.let { it.onItemClick(view, layoutPosition, mData?.get(layoutPosition)) }
        }
    }
}
