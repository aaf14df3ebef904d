/*
 * Inflates the tip native ad layout and maps its call-to-action, body, icon and media views onto
 * the BaseRenderer hooks; it overrides no title or ad-choices view. Every accessor reads the
 * lateinit binding, so createView must run before any of them.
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
import app.ads.nativead.binding.TipNativeAdBinding

import app.ad.model.AdCard

import app.ui.snack.render.BaseRenderer

class TipNativeAdRenderer : BaseRenderer() {
    lateinit var binding: TipNativeAdBinding
    override fun createView(context: Context, container: ViewGroup, card: AdCard): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            Layouts.ad_render_tip_native,
            container,
            false,
            null
        )
        return binding.root
    }

    /**
     * The CTA view serves as the click target for the ad.
     */
    override fun clickView(): View {
        return binding.ctaView
    }

    override fun subtitleView(): TextView {
        return binding.bodyView
    }

    override fun iconView(): ImageView {
        return binding.iconView
    }

    override fun imageView(): ImageView {
        return binding.mediaView
    }
}
