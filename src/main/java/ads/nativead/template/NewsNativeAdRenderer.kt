/*
 * Inflates the news native ad layout and exposes its ad-choices container, title, body and icon
 * views to BaseRenderer, without overriding the click or image hooks that the full template
 * overrides. The binding is set only in createView, so every accessor needs createView called
 * first.
 */
package ads.nativead.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.ads.nativead.Layouts
import app.ads.nativead.binding.NewsNativeAdBinding

import app.ad.model.AdCard

import app.ui.snack.render.BaseRenderer

class NewsNativeAdRenderer : BaseRenderer() {
    lateinit var binding: NewsNativeAdBinding
    override fun createView(context: Context, container: ViewGroup, card: AdCard): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            Layouts.ad_render_news_native,
            container,
            false,
            null
        )
        return binding.root
    }

    override fun adContainer(): ViewGroup {
        return binding.adChoicesContainer
    }

    override fun titleView(): TextView {
        return binding.titleView
    }

    /**
     * The subtitle slot is filled by the layout's body view.
     */
    override fun subtitleView(): TextView {
        return binding.bodyView
    }

    override fun iconView(): ImageView {
        return binding.iconView
    }

}
