/*
 * Renders an ad card in a media layout by inflating its data-binding and handing the container,
 * title, subtitle and icon views to the shared BaseRenderer. createView must run first, since
 * every accessor reads the binding it assigns.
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
import app.ad.response.databinding.MediaAdTemplateBinding
import app.ui.snack.render.BaseRenderer

class CleanViewHolder : BaseRenderer() {
    /**
     * Reassigned on each createView call, so the accessors return views from the latest inflation;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mediaBinding: MediaAdTemplateBinding

    override fun createView(context: Context, parent: ViewGroup, adModel: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // Both values are read but not used; the binding is inflated without a component.
        val initFlag = MediaAdTemplateBinding.INIT_FLAG
        val defaultStyle: AdStyle = AdConfig.defaultStyle
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // returned root itself.
        mediaBinding = DataBindingUtil.inflate<MediaAdTemplateBinding>(
            inflater, LayoutIds.nf__ad_tmpl_media_p, parent, false, null
        )
        return mediaBinding.root
    }

    override fun adContainer() = mediaBinding.container
    override fun titleView() = mediaBinding.title
    override fun subtitleView() = mediaBinding.subtitle
    override fun iconView() = mediaBinding.icon
}
