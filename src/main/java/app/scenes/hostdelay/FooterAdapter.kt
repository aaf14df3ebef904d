/*
 * Binds footer rows that show a day count: the view holder builds a line from the app name, a
 * decoded string, the number and "天", then colors the number. Each bound value is the Int day
 * count held by the BaseBindingAdapter<Int>.
 */
package app.scenes.hostdelay

import android.text.Spanned
import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.context.global.AppContextHolder
import app.ui.base2.BaseBindingAdapter
import app.scenes.lib.R
import app.scenes.lib.databinding.TabItem
import support.strings.StringDecoder
import app.util.report.bridge.SpanTextHelper

class FooterAdapter : BaseBindingAdapter<Int>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FooterViewHolder(inflater.inflate(R.layout.scenes_item_home_footer, parent, false))
    }

    inner class FooterViewHolder(itemView: View) : BindingViewHolder<Any, TabItem>(itemView) {
        override fun bindData(data: Any) {
            // The cast fails with ClassCastException if a non-Int item reaches this holder; for
            // data 3 the keyword becomes "3".
            val day = (data as Int).toString()

            val statusText = AppContextHolder.getAppContext().getText(R.string.app_name).toString() +
                    StringDecoder.decode(byteArrayOf(), 66) + day + "天"

            val textView = (mBinding as TabItem).textView
            val keywords = arrayOf(day)
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
            // string it accepts.
            val colorString = StringDecoder.decode(byteArrayOf(), 168)
            val color = Color.parseColor(colorString)

            // Colors the first occurrence of each keyword
            val spannable = SpannableString(statusText)
            // A parsed color of 0 means no span is applied and the text shows plain.
            if (color != 0) {
                for (keyword in keywords) {
                    // indexOf finds the first match, which may sit in the app name or decoded part
                    // if they contain the same digits. A missing keyword ends the loop, so later
                    // keywords are not colored.
                    val start = statusText.indexOf(keyword)
                    if (start < 0) {
                        break
                    }
                    SpanTextHelper.setColorSpan(color, spannable, start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            textView.text = spannable
        }
    }

}
