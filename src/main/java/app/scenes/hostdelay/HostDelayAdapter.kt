/*
 * Binds a list of SceneRank items into rows that show an icon, a label, a status text and a
 * numeric value. Each row's state depends on the adapter-wide delayEnabled flag and the item's
 * weight: it shows a loading spinner, a tier text plus the item's order as a number, or a fixed
 * status. delayColor maps order onto colour tiers, and both status paths use it. Rows come from
 * onCreateViewHolder and are filled by the inner HostDelayViewHolder.
 */
package app.scenes.hostdelay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.client.landing.R
import app.client.landing.databinding.ScenesItemHostDelayBinding
import app.data.model.SceneRank
import app.ui.base2.BaseBindingAdapter
import support.text.TextDecoder
import cipher.strings.StringCipher

class HostDelayAdapter :
    BaseBindingAdapter<SceneRank>() {

    // While false, every row shows its loading state instead of a result
    var delayEnabled = false

    // Green shades for low delays, red shades for high ones, textRed outside 0..500
    private fun delayColor(delay: Int, view: View): Int {
        val context = view.context
        val resources = context.resources
        // For example, a delay of 45 falls in 31..50 and gets green_60c48b, while -1 or 900 falls
        // through to textRed.
        return when (delay) {
            in 0..30 -> ResourcesCompat.getColor(resources, R.color.green_15b464, null)
            in 31..50 -> ResourcesCompat.getColor(resources, R.color.green_60c48b, null)
            in 51..100 -> ResourcesCompat.getColor(resources, R.color.green_7acc9c, null)
            in 101..200 -> ResourcesCompat.getColor(resources, R.color.red_f59285, null)
            in 201..500 -> ResourcesCompat.getColor(resources, R.color.red_f47f6f, null)
            else -> ResourcesCompat.getColor(resources, R.color.textRed, null)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val view = inflater.inflate(R.layout.scenes_item_host_delay, parent, false)
        return HostDelayViewHolder(view)
    }

    /**
     * The class is inner so it reads the adapter's current delayEnabled. Changing that flag only
     * affects a row when the row is bound again.
     */
    inner class HostDelayViewHolder(itemView: View) :
        BindingViewHolder<SceneRank, ScenesItemHostDelayBinding>(itemView) {

        override fun bindData(data: SceneRank) {
            // The cast holds because onCreateViewHolder always inflates scenes_item_host_delay for
            // this holder.
            val binding = mBinding as ScenesItemHostDelayBinding
            binding.image.setImageResource(data.code)
            binding.title.text = data.label

            if (!delayEnabled) {
                showLoading()
            } else {
                // Weight 1 keeps the row loading, weight 2 shows the measured order, and any other
                // weight goes to bindStatus.
                when (data.weight) {
                    1 -> showLoading()
                    2 -> {
                        // An order of -1 or below is shown through bindStatus instead of as a
                        // number.
                        if (data.order <= -1) {
                            bindStatus(data)
                        } else {
                            binding.status.apply {
                                // These tier bounds match delayColor, so the text and the colour
                                // agree. For example, order 120 gets the 101..200 text and
                                // red_f59285.
                                text = when (data.order) {
                                    in Int.MIN_VALUE..-1 -> StringCipher.decrypt(byteArrayOf(), 92)
                                    in 0..30 -> StringCipher.decrypt(byteArrayOf(), 39)
                                    in 31..50 -> TextDecoder.decode(byteArrayOf(), 171)
                                    in 51..100 -> TextDecoder.decode(byteArrayOf(), 107)
                                    in 101..200 -> TextDecoder.decode(byteArrayOf(), 50)
                                    in 201..500 -> TextDecoder.decode(byteArrayOf(), 169)
                                    else -> StringCipher.decrypt(byteArrayOf(), 165)
                                }
                                visibility = View.VISIBLE
                                setTextColor(delayColor(data.order, this))
                                // Clearing the background drops any background the layout set on
                                // the status view.
                                background = null
                            }
                            // The spinner is hidden because the row now has a result to show.
                            binding.progress.visibility = View.GONE
                            binding.value.apply {
                                text = data.order.toString()
                                setTextColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.primaryTextColor,
                                        null
                                    )
                                )
                                visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> bindStatus(data)
                }
            }
        }

        fun showLoading() {
            val binding = mBinding as ScenesItemHostDelayBinding
            // INVISIBLE keeps the status view's space, so the row does not shift when a result
            // arrives. bindStatus uses GONE instead.
            binding.status.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE
            binding.value.apply {
                text = TextDecoder.decode(byteArrayOf(), 61)
                setTextColor(
                    ResourcesCompat.getColor(resources, R.color.primaryTextColor, null)
                )
            }
        }

        fun bindStatus(data: SceneRank) {
            val binding = mBinding as ScenesItemHostDelayBinding
            binding.status.apply {
                // From bindData this always takes the first branch, because bindData only calls
                // bindStatus while delayEnabled is true.
                if (delayEnabled) {
                    text = TextDecoder.decode(byteArrayOf(), 249)
                    visibility = View.VISIBLE
                    // The colour still comes from order, so a row with order -1 gets textRed.
                    setTextColor(delayColor(data.order, this))
                } else {
                    visibility = View.GONE
                }
            }
            binding.progress.visibility = View.GONE
            binding.value.apply {
                // Here the value is always drawn in textRed, whatever the order is.
                text = StringCipher.decrypt(byteArrayOf(), 56)
                setTextColor(
                    ResourcesCompat.getColor(resources, R.color.textRed, null)
                )
                visibility = View.VISIBLE
            }
        }

    }

}
