/*
 * Binds each CacheConfig.PageRange to an award row. The title shows min, then max/step, and its
 * tail is coloured by whether max equals step. The button's background, text and enabled state
 * follow active and that same equality, and the icon depends on whether min is 1. The button id is
 * registered in init so an OnItemChildClickListener set on the adapter receives taps on it.
 */
package app.lottery.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.R
import app.cache.model.CacheConfig
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class AwardListAdapter(data: MutableList<CacheConfig.PageRange>) : BaseQuickAdapter<CacheConfig.PageRange, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {

    /**
     * BaseQuickAdapter only sends child-click callbacks for ids registered here, so dropping this
     * call would leave the row button's taps unheard by AwardItemClickListener.
     */
    init {
        addChildClickViewIds(
            R.id.lottery_small_red_packet_btn
        )
    }

    override fun convert(holder: BaseViewHolder, item: CacheConfig.PageRange) {
        val max = item.max
        val step = item.step
        // For example min 1, max 3, step 3 builds "1" followed by a decoded string and then "3/3".
        val sourceDesc = "${item.min}" + StringDecoder.decode(byteArrayOf(), 72) + "$max/$step"
        val spannableString = SpannableString(sourceDesc)
        // The coloured tail starts one character after the first match of a decoded string and
        // runs to the end. If there is no match, indexOf returns -1, so the span starts at 0 and
        // covers the whole text.
        if (max == step) {
            val intColor = sourceDesc.indexOf(
                ResourceLookup.decode(byteArrayOf(), 25), 0,
                false
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.lottery_item_color
                    )
                ),
                intColor + 1,
                sourceDesc.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // Same span logic as above, but in grey (black_999999) when max and step differ.
            val intColor = sourceDesc.indexOf(
                ResourceLookup.decode(byteArrayOf(), 208), 0,
                false
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.black_999999
                    )
                ),
                intColor + 1,
                sourceDesc.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannableString)
        val id = R.id.lottery_small_red_packet_btn
        // The order of checks matters: active is tested first, so an active row stays enabled even
        // when max equals step. Inactive rows are always disabled, and only those with max equal
        // to step get the dimmed background.
        when {
            item.active -> {
                holder.setBackgroundResource(id, R.drawable.lottery_list_btn_bg)
                    .setText(id, StringDecoder.decode(byteArrayOf(), 213))
                    .setEnabled(id, true)
            }
            max == step -> {
                holder.setBackgroundResource(id, R.drawable.lottery_list_btn_dis_bg)
                    .setText(id, ResourceLookup.decode(byteArrayOf(), 159))
                    .setEnabled(id, false)
            }
            else -> {
                holder.setBackgroundResource(id, R.drawable.lottery_list_btn_bg)
                    .setText(id, StringDecoder.decode(byteArrayOf(), 58))
                    .setEnabled(id, false)
            }
        }

        // Only a min of exactly 1 gets the small icon; any other value, including 0, gets the big
        // one.
        if (item.min == 1) {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }

        // The subtitle places step between two decoded strings.
        holder.setText(R.id.lottery_small_red_packet_sub_title, ResourceLookup.decode(byteArrayOf(), 104) + "${item.step}"
                + ResourceLookup.decode(byteArrayOf(), 19))
    }
}
