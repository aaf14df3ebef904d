/*
 * Loads an image URL into a view with Glide, using a shared transition factory and a light grey
 * placeholder until the image arrives.
 */
package app.ad.response

import app.ad.response.ViewBinder

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.base.core.glide.GlideTransitions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageUrlLoader(var img: String) : ViewBinder() {
    override fun bind(root: View) {
        (root as ImageView?)?.let {
            Glide.with(it).load(img).transition(DrawableTransitionOptions.with(
                GlideTransitions.factory)).placeholder(ColorDrawable(0xFFF2F2F2.toInt())).into(it)
        }
    }
}
