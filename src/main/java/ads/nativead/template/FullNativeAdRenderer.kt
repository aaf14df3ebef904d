/*
 * Inflates the full-size native ad layout through data binding and hands its child views to the
 * BaseRenderer hooks that place ad content. createView must run first, because it assigns the
 * lateinit binding that every accessor reads, and an earlier call throws
 * UninitializedPropertyAccessException. This template also starts an endlessly looping Lottie
 * animation whose asset folder and animation name come from StringDecoder.decode.
 */
package ads.nativead.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieDrawable

import app.ads.nativead.Layouts
import app.ads.nativead.binding.FullNativeAdBinding

import app.ad.model.AdCard

import app.ui.snack.render.BaseRenderer

import support.strings.StringDecoder

class FullNativeAdRenderer : BaseRenderer() {
    lateinit var binding: FullNativeAdBinding
    override fun createView(context: Context, container: ViewGroup, card: AdCard): View {
        // attachToParent is false, so the view is returned for the caller to add to container,
        // which only supplies layout params here.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            Layouts.ad_render_full_native,
            container,
            false,
            null
        )
        binding.animationView.apply {
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 212))
            setAnimation(StringDecoder.decode(byteArrayOf(), 64))
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

    override fun adContainer(): ViewGroup {
        return binding.adChoicesContainer
    }

    override fun titleView(): TextView {
        return binding.titleView
    }

    override fun subtitleView(): TextView {
        return binding.bodyView
    }

    override fun clickView(): View {
        return binding.ctaView
    }

    override fun iconView(): ImageView {
        return binding.iconView
    }

    override fun imageView(): ImageView {
        return binding.mediaView
    }
}
