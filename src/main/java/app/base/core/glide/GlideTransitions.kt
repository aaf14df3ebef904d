package app.base.core.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The cross-fade the app's image loads use. */
object GlideTransitions {
    @JvmField
    val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().build()
}
