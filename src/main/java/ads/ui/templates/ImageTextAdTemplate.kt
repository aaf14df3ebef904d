/*
 * Renders an ad card in an image-and-text layout through its data-binding, giving BaseRenderer the
 * container, title, subtitle and icon views. It also offers a tag view, and createView must run
 * before any accessor.
 */
package ads.ui.templates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ad.config.AdConfig
import app.ad.config.AdStyle
import app.ad.model.AdCard
import app.ad.response.LayoutIds
import app.ad.response.databinding.ImageTextAdTemplateBinding
import app.ui.snack.render.BaseRenderer

class ImageTextAdTemplate : BaseRenderer() {
    /**
     * Set by createView; any accessor called before that throws
     * UninitializedPropertyAccessException, and after repeated calls they return the newest
     * inflation's views.
     */
    lateinit var imageTextBinding: ImageTextAdTemplateBinding

    override fun createView(context: Context, parent: ViewGroup, adModel: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // Both values are read but not used; the binding is inflated without a component.
        val initFlag = ImageTextAdTemplateBinding.INIT_FLAG
        val defaultStyle: AdStyle = AdConfig.defaultStyle
        imageTextBinding =
            DataBindingUtil.inflate<ImageTextAdTemplateBinding>(
                inflater, LayoutIds.nf__ad_tmpl_image_text, parent, false, null
            )
        return imageTextBinding.root
    }

    override fun adContainer() = imageTextBinding.container
    override fun titleView() = imageTextBinding.title
    override fun subtitleView() = imageTextBinding.subtitle
    override fun iconView() = imageTextBinding.icon
    /**
     * Not an override, so callers need an ImageTextAdTemplate reference to reach the tag view.
     */
    fun tagView() = imageTextBinding.tag

}
