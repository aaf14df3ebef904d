/*
 * Fills a subclass-built ad layout from an AdCard. render calls createView first, then binds each
 * view a subclass hook returns, skipping hooks that return null, and collects the bound views. The
 * card's ad view is moved into the container, and the collected list goes to the card's
 * containerViews immediately or on first attach.
 */
package app.ui.snack.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.model.AdCard
import image.loader.ImageLoader

abstract class BaseRenderer : Renderer {

    abstract fun createView(ctx: Context, parent: ViewGroup, card: AdCard): View

    override fun render(
        ctx: Context,
        parent: ViewGroup,
        card: AdCard
    ): View {
        // createView must run first so that the hooks below can return views from the layout it
        // just built.
        val layout = createView(ctx, parent, card)
        val views = mutableListOf<View>()
        adContainer()?.let { container ->
            views += container
            container.removeAllViews()
            (card.adView.parent as? ViewGroup)?.removeAllViews()
            container.addView(card.adView)
        }
        titleView()?.let { v ->
            views += v
            v.text = card.title
        }
        subtitleView()?.let { v ->
            views += v
            v.text = card.subtitle
        }
        urlView()?.let { v ->
            views += v
            v.text = card.url
        }
        imageView()?.let { v ->
            views += v
            ImageLoader.instance.onPreload(v, card.landingUrl, 0, 0, 0, 0)
        }
        iconView()?.let { v ->
            views += v
            card.icon?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    v.visibility = View.VISIBLE
                    v.setImageBitmap(bitmap)
                }
            }
        }
        clickView()?.setOnClickListener(ClickForwarder(card))
        // The collected views are handed over only once the parent is attached to a window.
        if (parent.isAttachedToWindow) {
            card.containerViews?.consume(parent, views)
        } else {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself so consume runs once, not on every later
                    // reattach.
                    parent.removeOnAttachStateChangeListener(this)
                    card.containerViews?.consume(parent, views)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }

            }
            parent.addOnAttachStateChangeListener(listener)
        }
        return layout
    }

    open fun titleView(): TextView? {
        return null
    }

    open fun subtitleView(): TextView? {
        return null
    }

    open fun urlView(): TextView? {
        return null
    }

    open fun imageView(): ImageView? {
        return null
    }

    open fun iconView(): ImageView? {
        return null
    }

    open fun clickView(): View? {
        return null
    }

    open fun adContainer(): ViewGroup? {
        return null
    }
}
