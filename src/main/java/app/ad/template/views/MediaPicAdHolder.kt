/*
 * Builds the media-picture ad card from its data-bound layout. The base renderer reaches the
 * container, icon, title and description views through the binding that createView saves.
 */
package app.ad.template.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.R
import app.ad.model.AdCard
import app.ad.template.binding.MediaPicAdBinding
import app.ui.snack.render.BaseRenderer

class MediaPicAdHolder : BaseRenderer() {

    /**
     * Set only by createView; the accessors read it and yield null until then.
     */
    @JvmField
    var binding: MediaPicAdBinding? = null
    override fun adContainer(): ViewGroup? = binding?.containerView
    override fun iconView(): ImageView? = binding?.iconView
    override fun titleView(): TextView? = binding?.titleView
    override fun subtitleView(): TextView? = binding?.descriptionView

    override fun createView(context: Context, parent: ViewGroup, model: AdCard): View {
        val inflater = LayoutInflater.from(context)
        val inflated: MediaPicAdBinding = DataBindingUtil.inflate(
            inflater, R.layout.news_ad_tmpl_media_pic, parent, false
        )
        // Kept so the accessors can reach the views; a later createView call replaces it.
        binding = inflated
        return inflated.root
    }
}
