/*
 * Inflates the ad__tmpl_mini_tile layout and supplies title, subtitle and icon views to
 * BaseRenderer, plus a label view through its own public getter.
 */
package ads.nativead.template.variant

import app.ad.model.AdCard
import app.ui.snack.render.BaseRenderer
import ads.nativead.widget.ConfigHolder
import ads.nativead.widget.binding.AdTmplMiniTileBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class MiniTileHolder : BaseRenderer() {

    private lateinit var binding: AdTmplMiniTileBinding

    override fun titleView(): TextView = binding.title

    override fun subtitleView(): TextView = binding.body

    override fun iconView(): ImageView = binding.icon

    /**
     * Not an override, so only callers holding a MiniTileHolder can reach the label; like the
     * other accessors it needs createView to have run first.
     */
    fun getLabelView(): TextView = binding.label

    override fun createView(context: Context, parent: ViewGroup, model: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // Cast to AdTmplMiniTileBinding; the inflated root is returned unattached to parent.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, ConfigHolder.ad__tmpl_mini_tile, parent, false, null) as AdTmplMiniTileBinding
        return binding.root
    }
}
