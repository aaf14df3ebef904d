/*
 * Builds a popup item view from a data-binding layout and reports fixed width, height, gravity and
 * vertical offset values; taps on its image are debounced before they reach the optional listener.
 */
package app.guide.item

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.main.board.feature.Layouts
import app.main.board.feature.databinding.ItemGuideFirstBinding
import app.main.view.click.setDebouncedClickAction
import app.popup.layout.LayoutProvider

class GuideFirstItemFactory(private val clickListener: View.OnClickListener?) : LayoutProvider {
    override fun getWidth(): Int {
        return 4
    }

    override fun getHeight(): Int {
        return 48
    }

    override fun getGravity(): Int {
        return -18
    }

    override fun getOffsetY(): Int {
        return 90
    }

    override fun createView(inflater: LayoutInflater): View {
        // The null parent and no attachment leave it to the caller to add the returned root view
        // to a container.
        val binding = DataBindingUtil.inflate<ItemGuideFirstBinding>(inflater, Layouts.dazibao_item_guide_first, null, false, null)
        val img = binding.image
        img.setDebouncedClickAction {
            // With a null listener the tap is simply ignored.
            clickListener?.onClick(it)
        }
        return binding.root
    }
}
