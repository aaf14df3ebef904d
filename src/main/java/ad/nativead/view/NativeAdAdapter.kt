/*
 * Turns an ad parameter into a displayable native ad card and tracks whether it has been shown.
 * createLoader builds the card from native data loaded for adParam. When the data supplies no
 * view, it picks a video or image view, and it keeps the finished card in a soft reference for
 * reuse. onLayoutReady reports the first show once and sets the shown flag, which release later
 * reads to choose between marking the ad closed and clearing its lock status.
 */
package ad.nativead.view

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.net.toUri
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.ad.loader.AdCache
import app.ad.model.AdCard
import app.ad.request.AdItem
import app.ad.view.AdContainerBuilder
import app.logging.core.Log2
import app.context.global.AppContextHolder
import ad.loader.RewardAdapter
import ad.loader2.AdSource2
import ad.status.helper.AdStatusHelper
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import androidx.fragment.app.FragmentActivity
import support.strings.StringDecoder
import app.util.text.codec.lookup.ResourceLookup
import app.sdk.core.service.AdServiceHolder
import app.sdk.core.service.BaseAdapter

class NativeAdAdapter( val adInfo: AdItem, val adParam : ADParam) : AdContainerBuilder() {
    /**
     * Held softly so the card can be reclaimed under memory pressure; once cleared, or nulled by
     * release, the next createLoader call rebuilds it from freshly loaded native data.
     */
    var cachedAd: SoftReference<AdCard>? = null
    val logTag = StringDecoder.decode(byteArrayOf(), 205) + adInfo.name + ']'
    val adId = adParam.id
    val ecpm = adParam.ecpm
    /**
     * Set to true only by onLayoutReady, at most once, and read by release.
     */
    val shown = AtomicBoolean(false)
    override val type: String
        get() = adInfo.type



    override fun createLoader(context: Context, pos: String, dialog: FragmentActivity?, controller: RewardAdapter?): AdCard {
        // A still-live cached card is returned as is, so pos, dialog and controller passed on
        // later calls are ignored until the cache is cleared.
        return cachedAd?.get() ?: run {
            // When no native data is available, loading throws instead of returning a partial
            // card.
            val nativeData = BaseAdapter.instance.loadNativeData(adParam)
                ?: throw Exception(StringDecoder.decode(byteArrayOf(), 246))

            adParam.setPositionName(pos)
            val id = adParam.id
            val title = nativeData.ooo0oooO() ?: ""
            val desc = nativeData.oo0O00O0() ?: ""
            // Missing title and description fall back to empty strings; only the call-to-action
            // gets a looked-up default.
            val cta = nativeData.o00OOOO0() ?: ResourceLookup.lookup(byteArrayOf(), 196)
            val iconUrl = nativeData.mIconUrl ?: ""
            val logoBitmap = nativeData.mLogoBitmap
            // Map the SDK render type to the card's display type
            val type = when (nativeData.renderType) {
                ResourceLookup.lookup(byteArrayOf(), 153) -> 3
                ResourceLookup.lookup(byteArrayOf(), 234) -> 1
                ResourceLookup.lookup(byteArrayOf(), 221) -> 2
                else -> 4
            }

            var itemView = nativeData.oooO00o0() ?: run {
                Log2.info(AdSource2, logTag, StringDecoder.decode(byteArrayOf(), 60))
                // A random entry of the image list is used; a null or empty list gives an empty
                // URL.
                val imageUrl = nativeData.mImageList?.randomOrNull() ?: ""
                if (type == 3) {
                    VideoView(context).apply {
                        val metadata = MediaMetadata.Builder()
                            .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                            .build()
                        val mediaItem = UriMediaItem.Builder(imageUrl.toUri())
                            .setMetadata(metadata)
                            .build()
                        val player = MediaPlayer(context)
                        setPlayer(player)
                        player.setMediaItem(mediaItem)
                        // Playback starts only after prepare completes, with the listener run on a
                        // newly created single-thread executor.
                        player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
                        // Without a dialog, no lifecycle observer is attached to the player.
                        dialog?.lifecycle?.addObserver(MediaObserver(player))
                    }
                } else {
                    AdImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setImageUrl(imageUrl)
                    }
                }
            }

            // MTG media views are wrapped in a RelativeLayout
            if (AdStatusHelper.resolveAdSource(adParam) == AdSource.MTG) {
                val relativeLayout = RelativeLayout(AppContextHolder.getAppContext())
                (itemView.getParent() as? ViewGroup)?.removeAllViews()
                relativeLayout.addView(itemView)
                itemView = relativeLayout
            }

            val card = AdCard(id, title, desc, itemView, type, nativeData.mImageList, cta, iconUrl, logoBitmap)
            val width = adParam.params.get(ResourceLookup.lookup(byteArrayOf(), 26)) as String?
            val height = adParam.params.get(ResourceLookup.lookup(byteArrayOf(), 122)) as String?
            val widthValue = width?.toFloatOrNull() ?: 0f
            val heightValue = height?.toFloatOrNull() ?: 0f
            // Converts the dp values to pixels, rounding to nearest: with density 2.0 and width
            // 10, 2.0*10+0.5 = 20.5 truncates to 20; an absent or unparsable value gives 0.
            val padding = (Resources.getSystem().displayMetrics.density * widthValue + 0.5f).toInt()
            val vPadding = (Resources.getSystem().displayMetrics.density * heightValue + 0.5f).toInt()
            Log2.info(AdSource2, logTag, StringDecoder.decode(byteArrayOf(), 31) + type + StringDecoder.decode(byteArrayOf(), 154) + widthValue + StringDecoder.decode(byteArrayOf(), 125) + heightValue)

            card.index = padding; card.count = vPadding; card.containerViews = NativeDataWrapper(nativeData)
            card.clickListener = CleanViewHolder(controller)
            // Cached only after every field and listener is set, so a reused card is always
            // complete.
            cachedAd = SoftReference(card)
            card
        }
    }




    fun release() {
        // The pending entry for this ad id is set to null whatever the ad's status; cache and
        // status changes happen only when canShow allows.
        afterInit = null
        AdServiceHolder.instance.pendingAds.put(adParam.id, null)
        if (AdStatusHelper.canShow(adInfo)) {
            cachedAd = null
            Log2.info(AdSource2, logTag, StringDecoder.decode(byteArrayOf(), 224) + shown.get())
            // A shown ad is marked closed; an unshown one has its lock status reset to 0.
            if (shown.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }

    override fun onLayoutReady(): Boolean {
        // compareAndSet makes the show callbacks and cache removal run once per adapter, even if
        // layout completes repeatedly.
        if (shown.compareAndSet(false, true)) {
            Log2.info(AdSource2, logTag, ResourceLookup.lookup(byteArrayOf(), 60))
            adParam.onSelfShow()
            adParam.onADShow()
            // Drops this adapter from the cache list keyed by adInfo.value; if no list exists for
            // that key, nothing happens.
            AdCache.getInstance().entries[adInfo.value]?.remove(this)
        }
        // Always returns true, whether or not this call was the first.
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
