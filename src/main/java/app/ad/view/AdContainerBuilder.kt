/*
 * Builds the view that holds one ad. A subclass supplies the AdCard for an ad id. A renderer is
 * chosen from the card's priority, and the rendered view is wrapped in an AdContainerLayout. The
 * wrapper takes over the rendered view's padding and gets its sizing fields from the card.
 * onLayoutReady is signalled once the wrapper has been laid out.
 */
package app.ad.view

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import ad.nativead.view.AdViewContainer
import ad.loader.RewardAdapter
import app.ad.model.AdCard
import app.ui.snack.render.Renderer
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import shared.ad.render.AdRequest
import shared.ad.render.DefaultRenderer
import support.strings.StringDecoder
import shared.ui.view.ViewIdHolder
import java.lang.ref.SoftReference

/**
 * 统一的广告容器构建逻辑。
 */
abstract class AdContainerBuilder {

    companion object {
        init {
            // 类加载时预先调用解码
            ByteStringDecoder.decode(byteArrayOf(), 196)
        }
    }

    @JvmField
    var afterInit: SoftReference<View>? = null

    @Throws(Exception::class)
    fun createAdView(
        adId: String,
        containerParent: AdViewContainer,
        itemRenderer: Renderer?,
        listener: RewardAdapter?
    ): View {
        // A missing context throws. A non-FragmentActivity activity becomes null instead of
        // failing the cast.
        val context = containerParent.context ?: throw Exception(StringDecoder.decode(byteArrayOf(), 14))
        val activity = containerParent.activity as? FragmentActivity
        // The ad id is passed in the loader's scene parameter.
        val adLoadManager = createLoader(context, adId, activity, listener)
        // Priority 4 always uses AdRequest and ignores itemRenderer. Any other priority uses
        // itemRenderer, or DefaultRenderer when that is null.
        val finalRenderer = if (adLoadManager.priority == 4) {
            AdRequest()
        } else {
            itemRenderer ?: DefaultRenderer()
        }

        val view = AdContainerLayout(context)

        val viewTag = ViewIdHolder.nextId

        // 已完成布局时立即回调，否则等下一次布局完成后回调一次
        if (view.isLaidOut && !view.isLayoutRequested) {
            onLayoutReady()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first so onLayoutReady runs only once, even
                    // though later layouts fire again. Its Boolean result is ignored.
                    v.removeOnLayoutChangeListener(this)
                    onLayoutReady()
                }
            })
        }

        val adContainerView = finalRenderer.render(
            context,
            view,
            adLoadManager
        )

        // Padding moves from the rendered view to the wrapper and the inner view is zeroed, so the
        // spacing is applied once. For example, 16 start padding ends up on the wrapper only.
        view.setPadding(
            adContainerView.paddingStart,
            adContainerView.paddingTop,
            adContainerView.paddingEnd,
            adContainerView.paddingBottom
        )
        adContainerView.setPadding(0, 0, 0, 0)

        // These values are copied as-is from the card: index to designWidth, count to designHeight
        // and priority to layoutMode. Scale is fixed at 1.
        view.designWidth = adLoadManager.index
        view.designHeight = adLoadManager.count
        view.layoutMode = adLoadManager.priority
        view.scale = 1f

        view.addView(adContainerView)
        return view
    }

    abstract val type: String

    abstract fun createLoader(
        context: Context,
        scene: String,
        activity: FragmentActivity?,
        callback: RewardAdapter?
    ): AdCard

    /**
     * Called once per built view after layout. createAdView ignores the returned value.
     */
    abstract fun onLayoutReady(): Boolean
}
