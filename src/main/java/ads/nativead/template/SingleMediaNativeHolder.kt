/*
 * Inflates a single-media native-ad layout and overrides only the container and image lookups of
 * BaseRenderer; both read the lateinit binding that createView sets, so they throw before it runs.
 */
package ads.nativead.template

import app.ad.model.AdCard
import app.ui.snack.render.BaseRenderer
import ads.nativead.widget.ConfigHolder
import ads.nativead.widget.binding.AdRenderSingleMediaNativeBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil

class SingleMediaNativeHolder : BaseRenderer() {

    private lateinit var binding: AdRenderSingleMediaNativeBinding

    override fun adContainer(): ViewGroup = binding.container

    override fun imageView(): ImageView = binding.image

    override fun createView(context: Context, parent: ViewGroup, model: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // The binding type is inferred from the field, so no cast is needed; the root is returned
        // unattached to parent.
        binding = DataBindingUtil.inflate(inflater, ConfigHolder.ad_render_single_media_native, parent, false, null)
        return binding.root
    }
}
