/*
 * Builds a confirmation dialog for a list of Bookmark items and a mode string. It fills the title,
 * subtitle and two highlighted texts from the first item's path and the item count. Call
 * updateItems before the view is created, because createView reads mode and items. createView then
 * wires the close, confirm and cancel views to listeners that receive this fragment. It also
 * requests an ad into the ad container, with a consumer that drops the result. The Listener is
 * only stored here.
 */
package app.cleanup.dialog

import android.view.View
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import ad.loader2.AdLoader
import ui.host.HostFactory
import app.gallery.ui.R
import app.gallery.swipe.view.GalleryItemBinder
import app.data.model3.Bookmark
import app.cleanup.main.databinding.RecycleConfirmDialogBinding
import app.gallery.util.TextHighlighter
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.widget.drawable.shape.PlaceholderDrawable
import app.util.helper.view.ViewHelpers
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

class RecycledConfirmDialogFragment : BaseDialogFragment() {
    lateinit var binding: RecycleConfirmDialogBinding

    @JvmField
    val items = mutableListOf<Bookmark>()
    @JvmField
    var mode = ""
    @JvmField
    var listener: Listener? = null

    /**
     * Replaces rather than appends: old items are cleared first, so repeated calls keep only the
     * latest list.
     */
    fun updateItems(data: List<Bookmark>, mode: String) {
        this.mode = mode
        items.clear()
        items.addAll(data)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Inflated without attaching to the container; every later step reads views through this
        // lateinit binding.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cleanupx_dialog_recycled_confirm,
            container,
            false,
            null
        )
        // Show the group that belongs to the current mode and hide the other one
        if (mode == ByteStringDecoder.decode(
                byteArrayOf(),
                0x5B
            )
        ) {
            // The last argument 0 is View.VISIBLE and 8 is View.GONE, so this branch shows
            // primaryGroup and hides secondaryGroup.
            ViewHelpers.checkedSetVisibility(byteArrayOf(), 0x3C, binding.primaryGroup, 0)
            ViewHelpers.checkedSetVisibility(byteArrayOf(), 0x7D, binding.secondaryGroup, 8)
        } else if (mode == ByteStringDecoder.decode(
                byteArrayOf(),
                35
            )
        ) {
            // Here only secondaryGroup is shown; if mode matches neither value, both groups keep
            // the visibility set in the layout.
            ViewHelpers.checkedSetVisibility(byteArrayOf(), 0x11, binding.secondaryGroup, 0)
            binding.primaryGroup.setVisibility(View.GONE)
        }

        // Each click listener is given this fragment so it can act on the dialog.
        binding.closeView.setOnClickListener(DismissClickListener(this))
        binding.confirmView.setOnClickListener(RecycledConfirmClickListener(this))
        binding.cancelView.setOnClickListener(DismissListener(this))

        val itemCount = items.size
        // Needs a non-empty items list with a non-null first path, or this line throws. Only the
        // first item's path selects both texts below, even when items are of mixed types.
        val firstItemPath = items[0].path!!
        val coverType = if (firstItemPath.startsWith(StringDecoder.decode(byteArrayOf(), 0xA6))) {
            ByteStringDecoder.decode(byteArrayOf(), 204)
        } else {
            StringDecoder.decode(byteArrayOf(), 243)
        }

        val isAudio = if (firstItemPath.startsWith(ByteStringDecoder.decode(byteArrayOf(), 0x1A))) {
            ByteStringDecoder.decode(byteArrayOf(), 107)
        } else {
            StringDecoder.decode(byteArrayOf(), 0x17)
        }

        // The title is isAudio followed by one fixed suffix.
        binding.titleView.text =
            "${isAudio}${StringDecoder.decode(byteArrayOf(), 0x7A)}"

        // textBuilder's result gets a separator and isAudio appended and is then turned into a
        // plain String, so no spans reach the subtitle.
        binding.subtitleView.text = ViewHelpers.textBuilder(
            byteArrayOf(),
            0x55,
            binding.subtitleView
        )
            .append(StringDecoder.decode(byteArrayOf(), 0x2B))
            .append(isAudio)
            .toString()

        // The item count joined with coverType is highlighted once and reused at the start of both
        // the message and the summary.
        val highlighter = TextHighlighter()
        val subscriptionHighlight = highlighter.highlight(
            ViewHelpers.concat(itemCount, coverType),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 199))
        )

        val descriptionText = SpannableStringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 202))
            .append(subscriptionHighlight)
            .append(
                highlighter.highlight(
                    StringDecoder.decode(byteArrayOf(), 99),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 164))
                )
            )

        val combinedText = SpannableStringBuilder()
            .append(subscriptionHighlight)
            .append(
                highlighter.highlight(
                    StringDecoder.decode(byteArrayOf(), 52),
                    Color.parseColor(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            221
                        )
                    )
                )
            )

        binding.messageView.text = descriptionText
        binding.summaryView.text = combinedText

        // Load an ad into the container; the two size arguments keep their defaults
        AdLoader.getInstance().requestAd(
            ByteStringDecoder.decode(
                byteArrayOf(),
                164
            ),
            HostFactory.create(binding.adContainer),
            this,
            GalleryItemBinder(),
            host = ResultIgnoringConsumer
        )

        return binding
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Placeholder built from the fragment's context with 0 as its second argument.
     */
    override fun createPlaceholder(): Drawable {
        return PlaceholderDrawable(context, 0)
    }

    /**
     * Only delegates to the superclass; nothing is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface Listener {
        fun onConfirm()
        fun delete()
    }

    companion object {
        /**
         * Runs once when the companion is first initialized; both decode results are discarded.
         */
        init {
            val byteArray = byteArrayOf()
            val keyOffset = 0x97
            ByteStringDecoder.decode(byteArray, keyOffset)
            ByteStringDecoder.decode(byteArrayOf(), 0x17)
        }
    }
}
