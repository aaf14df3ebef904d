/*
 * Fills a RecyclerView list of cleanup tool rows, each with an image, a label and a background
 * color. onCreateViewHolder inflates the row and wraps it in a ToolsMenuViewHolder, and the base
 * adapter passes each CleanupToolItem to bindData, which picks the label and color by the item's
 * type code. A debounced row click looks the item up by its current layout position and sends both
 * to onItemClickListener. Type 511 also reads global TorchController state, so that row only
 * reflects a torch change when it is bound again.
 */
package app.cleanup.tools.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.permission.request.setDebouncedClickAction
import app.cleanup.tools.CircleIconResources
import app.cleanup.tools.LayoutRes
import app.landing.databinding.LandingHeaderBindingBase
import app.cleanup.tools.item.CleanupToolItem
import app.torch.TorchController
import app.ui.base2.BaseBindingAdapter
import app.util.text.codec.bytes.ByteStringDecoder
import imageload.core.ext.view.loadImage
import support.strings.StringDecoder

class ToolsMenuAdapter : BaseBindingAdapter<CleanupToolItem>() {

    /**
     * Keeps no per-item state, so a recycled holder carries nothing over from its previous row.
     */
    inner class ToolsMenuViewHolder(view: View) : BindingViewHolder<Any, LandingHeaderBindingBase>(view) {
        init {
            // The listener is registered once per holder, so it reads the position at click time.
            // If no listener is set, a click does nothing.
            setDebouncedClickAction(view) {
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    // The item comes from the adapter's current list rather than the last bound
                    // data, so the entry at that index must still be a CleanupToolItem.
                    val element = this@ToolsMenuAdapter.adapter.items[position] as CleanupToolItem
                    listener.onItemClick(it, position, element)
                }
            }
        }

        override fun bindData(dataBean: Any) {
            // Any element that is not a CleanupToolItem makes this cast throw.
            val item = dataBean as CleanupToolItem

            val mBinding = mBinding as LandingHeaderBindingBase
            // Every type loads the item's own image first, and only the 511 branch may replace it
            // below.
            mBinding.imageView.loadImage(item.revision)

            // Tool type codes
            when (item.type) {
                // Every branch sets both text and color, and unknown codes fall through to else,
                // so a row never keeps a recycled label or color.
                111 -> {
                    mBinding.textView.text = StringDecoder.decode(byteArrayOf(), 198)
                    // Color.parseColor throws IllegalArgumentException when the decoded string is
                    // not a color it accepts, and this applies in every branch.
                    mBinding.rootLayout.setBackgroundColor(Color.parseColor(
                        StringDecoder.decode(byteArrayOf(), 143)))
                }
                211 -> {
                    mBinding.textView.text = StringDecoder.decode(byteArrayOf(), 160)
                    mBinding.rootLayout
                        .setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 13)))
                }
                311 -> {
                    mBinding.textView.text = StringDecoder.decode(byteArrayOf(), 146)
                    mBinding.rootLayout.setBackgroundColor(Color.parseColor(
                        StringDecoder.decode(byteArrayOf(), 49)))
                }
                411 -> {
                    mBinding.textView.text = StringDecoder.decode(byteArrayOf(), 124)
                    mBinding.rootLayout.setBackgroundColor(Color.parseColor(
                        StringDecoder.decode(byteArrayOf(), 182)))
                }
                511 -> {
                    mBinding.textView.text = ByteStringDecoder.decode(byteArrayOf(), 244)
                    mBinding.rootLayout.setBackgroundColor(Color.parseColor(
                        StringDecoder.decode(byteArrayOf(), 252)))

                    // Show the closed flashlight icon while the torch is off
                    if (TorchController.torchOn) {
                        mBinding.imageView.loadImage(item.revision)
                    } else {
                        mBinding.imageView
                            .loadImage(CircleIconResources.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 -> {
                    mBinding.textView.text = ByteStringDecoder.decode(byteArrayOf(), 244)
                    mBinding.rootLayout.setBackgroundColor(Color.parseColor(
                        ByteStringDecoder.decode(byteArrayOf(), 255)))
                }
                711 -> {
                    mBinding.textView.text = StringDecoder.decode(byteArrayOf(), 158)
                    mBinding.rootLayout
                        .setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 5)))
                }
                811 -> {
                    mBinding.textView.text = ByteStringDecoder.decode(byteArrayOf(), 201)
                    mBinding.rootLayout.setBackgroundColor(Color.parseColor(
                        ByteStringDecoder.decode(byteArrayOf(), 61)))
                }
                else -> {
                    mBinding.textView.text = ByteStringDecoder.decode(byteArrayOf(), 53)
                    mBinding.rootLayout.setBackgroundColor(
                        Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 26)))
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToRoot lets parent supply layout params while RecyclerView adds
        // the view itself.
        val view = inflater.inflate(LayoutRes.cleanupx_tools_item_menu, parent, false)
        return ToolsMenuViewHolder(view)
    }
}
