/*
 * Builds the view for an ad card from a data-bound layout and hands the renderer its container,
 * title and secondary text views. createView inflates the layout and stores the binding, and each
 * accessor reads that binding, so createView must run before any accessor or the lateinit property
 * throws.
 */
package app.gallery.swipe.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.gallery.ui.GalleryLayouts
import app.gallery.swipe.databinding.GalleryNativeRenderBinding
import app.ad.model.AdCard
import app.ui.snack.render.BaseRenderer

class GalleryItemBinder: BaseRenderer() {
    lateinit var binding: GalleryNativeRenderBinding
    override fun createView(
        context: Context,
        container: ViewGroup,
        adCard: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // Passing false leaves the root unattached, and container only supplies layout params.
        binding = DataBindingUtil.inflate(
            inflater,
            GalleryLayouts.cleanupx_gallery_native_render,
            container,
            false
        )
        return binding.root
    }

    override fun adContainer(): ViewGroup {
        return binding.container
    }

    override fun titleView(): TextView {
        return binding.title
    }

    override fun subtitleView(): TextView {
        return binding.secondaryText
    }
}
