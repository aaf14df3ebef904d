/*
 * Exposes the views of an inflated content ad layout to the base renderer: createView inflates the
 * binding and returns its root, and each accessor reads one view from that binding. Accessors must
 * run after createView, because reading the unset lateinit binding throws.
 */
package app.ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.nativead.content.res.databinding.ContentAdViewBinding
import app.ad.model.AdCard
import app.ui.snack.render.BaseRenderer

class ContentAdHolder : BaseRenderer() {

    /**
     * Each createView call replaces it, so accessors return views of the latest inflated layout.
     */
    lateinit var binding: ContentAdViewBinding

    override fun adContainer(): ViewGroup = binding.adContainer

    override fun imageView(): ImageView = binding.mainImage

    override fun iconView(): ImageView = binding.icon

    override fun titleView(): TextView = binding.headline

    override fun subtitleView(): TextView = binding.body

    override fun clickView(): TextView = binding.callToAction

    override fun createView(context: Context, parent: ViewGroup, adCard: AdCard): View {
        val layoutInflater = LayoutInflater.from(context)

        // Inflates the es_content_ad_view layout without attaching it to the parent
        binding = ContentAdViewBinding
            .inflate(layoutInflater, parent, false)

        return binding.root
    }
}
