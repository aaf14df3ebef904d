/*
 * Inflates a native-ad layout and exposes its container, title, image and subtitle views through
 * the BaseRenderer hooks; createView fills the lateinit binding that each accessor reads, so it
 * must run first.
 */
package ads.nativead.template

import app.ad.model.AdCard
import app.ui.snack.render.BaseRenderer
import ads.nativead.widget.ConfigHolder
import ads.nativead.widget.binding.CardBtnImageBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class SimpleNativeHolder : BaseRenderer() {

    private lateinit var binding: CardBtnImageBinding

    override fun adContainer(): ViewGroup = binding.container

    override fun titleView(): TextView = binding.title

    override fun imageView(): ImageView = binding.image

    override fun subtitleView(): TextView = binding.body

    override fun createView(context: Context, parent: ViewGroup, model: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // With attachToParent false, parent only supplies layout params; the cast throws
        // ClassCastException unless this layout generates CardBtnImageBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, ConfigHolder.ad_render_simple_native, parent, false, null) as CardBtnImageBinding
        return binding.root
    }
}
