/*
 * Supplies news feed items built from the ad SDK's content units, behind the NewsRepository
 * interface. List fetches run GetNewsListBlock on the IO dispatcher. CpuAdListener turns the SDK's
 * loaded records into ItemDescriptor objects and hands at most one Response2 to a Consumer.
 * CpuNativeStatusCallback reacts to per-item status events by forwarding them to a service looked
 * up in ServiceHub. A companion-held map of weak references caches lists by key, gated on
 * ServiceHub's autoReconnect flag.
 */
package app.ad.click

import android.content.Context
import app.ad.request.AdRequest
import app.logging.core.Log2
import app.model.data.Consumer
import app.model.data.Response2
import app.news.repo.NewsRepository
import app.service.hub.fragment.FragmentTag
import app.service.hub.fragment.ServiceHub
import app.text.builder.StringAppender
import support.strings.StringDecoder
import app.ui.transition.ItemDescriptor
import app.ui.transition.StringPair
import kotlinx.coroutines.Dispatchers
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withContext
import text.codec.StringCodec

class CpuAdDataSource : NewsRepository {

    /**
     * Switches to Dispatchers.IO so the block's work stays off the caller's thread; s and i are
     * passed to GetNewsListBlock unchanged, together with this instance.
     */
    override suspend fun getNewsList(s: String, i: Int): Response2<List<ItemDescriptor>> {
        return withContext(Dispatchers.IO) {
            GetNewsListBlock(s, this@CpuAdDataSource, i).invoke()
        }
    }

    /**
     * Returns null in three cases: autoReconnect is off, no entry exists for key, or the garbage
     * collector has already cleared the weakly held list. Callers must be ready to refetch in each
     * case.
     */
    override suspend fun loadNewsCache(key: String): List<ItemDescriptor>? {
        if (ServiceHub.getInstance().autoReconnect) {
            val weakReference = cache[key]
            return weakReference?.get()
        }
        return null
    }

    /**
     * Returns true only when autoReconnect is on and list is non-null. A second save for the same
     * key replaces the first, and a later load can still miss because the entry is held weakly.
     */
    override suspend fun saveNewsCache(key: String, list: List<ItemDescriptor>?): Boolean {
        val flag = ServiceHub.getInstance().autoReconnect && list != null
        if (flag) {
            cache[key] = WeakReference(list)

        }
        return flag
    }


    /**
     * Runs on every construction, before any fetch, and turns on the SDK's device-ID and app-list
     * permission settings through static calls.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Follows the same path as getNewsList but uses the second element of the companion's
     * defaultPair as the key, so callers need only supply i.
     */
    override suspend fun fetchNewsPage(i: Int): Response2<List<ItemDescriptor>> {
        return withContext(Dispatchers.IO) {
            GetNewsListBlock(defaultPair.second, this@CpuAdDataSource, i).invoke()
        }
    }

    /**
     * Builds the list synchronously, without switching dispatcher. Type 0 yields 12 pairs, type 2
     * yields 8, and any other value yields an empty list. The response code is 0 in every case, so
     * an empty list is never reported as an error.
     */
    override suspend fun fetchNewsByType(i: Int): Response2<List<StringPair>> {
        val xArrayList = ArrayList<StringPair>()
        when (i) {
            0 -> {
                xArrayList.apply {
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 96), StringCodec.decode(byteArrayOf(), 12)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 8), StringCodec.decode(byteArrayOf(), 36)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 14), StringDecoder.decode(byteArrayOf(), 223)))
                    add(StringPair(StringCodec.decode(byteArrayOf(), 26), StringCodec.decode(byteArrayOf(), 84)))
                    add(StringPair(StringCodec.decode(byteArrayOf(), 218), StringDecoder.decode(byteArrayOf(), 30)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 240), StringCodec.decode(byteArrayOf(), 97)))
                    add(StringPair(StringCodec.decode(byteArrayOf(), 230), StringCodec.decode(byteArrayOf(), 159)))
                    add(StringPair(StringCodec.decode(byteArrayOf(), 5), StringCodec.decode(byteArrayOf(), 85)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 165), StringCodec.decode(byteArrayOf(), 215)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 6), StringCodec.decode(byteArrayOf(), 61)))
                    add(StringPair(StringCodec.decode(byteArrayOf(), 188), StringDecoder.decode(byteArrayOf(), 206)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 78), StringCodec.decode(byteArrayOf(), 184)))
                }
            }

            2 -> {
                xArrayList.apply {
                    add(StringPair(StringCodec.decode(byteArrayOf(), 10), StringCodec.decode(byteArrayOf(), 226)))
                    add(StringPair(StringCodec.decode(byteArrayOf(), 85), StringCodec.decode(byteArrayOf(), 205)))
                    add(StringPair(StringCodec.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 183)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 20), StringCodec.decode(byteArrayOf(), 170)))
                    add(StringPair(StringDecoder.decode(byteArrayOf(), 16), StringCodec.decode(byteArrayOf(), 241)))
                    add(StringPair(StringCodec.decode(byteArrayOf(), 248), StringCodec.decode(byteArrayOf(), 57)))
                    add(StringPair(StringCodec.decode(byteArrayOf(), 50), StringCodec.decode(byteArrayOf(), 213)))
                    add(StringPair(StringCodec.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 8)))
                }
            }
        }
        return Response2(0, StringDecoder.decode(byteArrayOf(), 130), xArrayList)
    }


    /**
     * Bridges the SDK's listener callbacks to a Consumer. Only onAdLoaded and onAdError deliver
     * results; the other callbacks only log.
     */
    inner class CpuAdListener constructor(private val consumer: Consumer<Response2<List<ItemDescriptor>>>) :

        NativeCPUManager.CPUAdListener {
        //只允许回调成功或者失败的其中之一
        private val completed = AtomicBoolean(false)
        override fun onAdLoaded(cpuAdResponse: List<IBasicCPUData>) {
            // 广告数据成功返回
            if (completed.compareAndSet(false, true)) {
                // An empty response still marks the listener completed and reports code 1 with no
                // list, so the consumer sees a failure rather than an empty success.
                if (cpuAdResponse.isEmpty()) {
                    consumer.accept(Response2(1, StringDecoder.decode(byteArrayOf(), 10)))
                    return
                }
                val list: ArrayList<ItemDescriptor> = ArrayList()
                if (!cpuAdResponse.isEmpty()) {
                    for (iBasicCPUData in cpuAdResponse) {
                        Log2.info(
                            FragmentTag,
                            StringDecoder.decode(byteArrayOf(), 175),
                            StringCodec.decode(byteArrayOf(), 112) + iBasicCPUData.getTitle() +
                                StringDecoder.decode(byteArrayOf(), 110) + iBasicCPUData.getType()
                        )
                        val type: String? = iBasicCPUData.getType()
                        // Records of this one type are dropped while ServiceHub is not ready, and
                        // every other type is kept. If all records are dropped, the consumer still
                        // receives code 0 with an empty list.
                        if (type == StringCodec.decode(byteArrayOf(), 158)) {
                            if (!ServiceHub.getInstance().ready) {
                                continue
                            }
                        }
                        // Fields are copied under names that differ from the SDK getters: for
                        // example, the title goes into identifier and the update time into title.
                        // Readers of ItemDescriptor must follow this mapping.
                        val descriptor = ItemDescriptor()
                        descriptor.identifier = iBasicCPUData.getTitle()
                        descriptor.description = iBasicCPUData.getDesc()
                        descriptor.author = iBasicCPUData.getAuthor()
                        descriptor.title = iBasicCPUData.getUpdateTime()
                        descriptor.category = iBasicCPUData.getContentClickUrl()
                        descriptor.note = StringDecoder.decode(byteArrayOf(), 103)
                        descriptor.enabled = iBasicCPUData.isNeedDownloadApp()
                        descriptor.imageUrl = iBasicCPUData.getBaiduLogoUrl()
                        descriptor.url = iBasicCPUData.getBrandName()
                        // Stores an AdConfig built from the source record and the descriptor,
                        // keeping the item tied to its SDK record.
                        descriptor.cache = AdConfig(iBasicCPUData, descriptor)
                        // The record type picks the layout code. One type gives 3 with a single
                        // thumbnail. Another gives 4 with the large image list, or the small list
                        // when the large one is null or empty. Anything else gives 1 if any image
                        // URL exists and 0 if none.
                        if (type == StringCodec.decode(byteArrayOf(), 101)) {
                            descriptor.type = 3
                            descriptor.tags = mutableListOf(iBasicCPUData.getThumbUrl())
                        } else if (type == StringDecoder.decode(byteArrayOf(), 62)) {
                            if (iBasicCPUData.getImageUrls() == null || iBasicCPUData.getImageUrls().isEmpty()) {
                                descriptor.tags = iBasicCPUData.getSmallImageUrls()
                            } else {
                                descriptor.tags = iBasicCPUData.getImageUrls()
                            }
                            descriptor.type = 4
                        } else {
                            // Prefers large images and falls back to small ones. Example: no large
                            // images and two small ones give tags of size 2 and type 1; null on
                            // both sides leaves tags null, size 0 and type 0.
                            val urls: List<String>? =
                                if ((iBasicCPUData.getImageUrls() == null || iBasicCPUData.getImageUrls()
                                        .isEmpty())
                                ) iBasicCPUData.getSmallImageUrls() else iBasicCPUData.getImageUrls()
                            val size = urls?.size ?: 0
                            descriptor.tags = urls
                            descriptor.type = if (size > 0) 1 else 0
                        }
                        list.add(descriptor)
                    }
                }
                // Success always carries code 0, even when filtering left the list empty.
                this.consumer.accept(Response2(0, StringDecoder.decode(byteArrayOf(), 130), list))
            }
        }


        /**
         * Logs every error, including one that arrives after a result was already delivered; only
         * the first of error or load reaches the consumer.
         */
        override fun onAdError(msg: String?, code: Int) {
            // 广告数据返回错误,code: 错误码, message: 错误原因
            Log2.info(
                FragmentTag,
                StringCodec.decode(byteArrayOf(), 37),
                StringCodec.decode(byteArrayOf(), 186) + msg + StringDecoder.decode(byteArrayOf(), 179) + code
            )
            if (completed.compareAndSet(false, true)) {
                // The SDK error code becomes the response code unchanged, and a null msg is
                // replaced by a fixed message.
                consumer.accept(Response2(code, msg ?: StringCodec.decode(byteArrayOf(), 220)))
            }
        }

        override fun onVideoDownloadSuccess() {
            // 视频下载成功
            Log2.info(
                FragmentTag,
                StringDecoder.decode(byteArrayOf(), 223),
                StringDecoder.decode(byteArrayOf(), 180)
            )
        }

        override fun onVideoDownloadFailed() {
            // 视频下载失败
            Log2.info(
                FragmentTag,
                StringDecoder.decode(byteArrayOf(), 57),
                StringDecoder.decode(byteArrayOf(), 184)
            )
        }

        /**
         * Custom landing-page events are ignored; nothing is logged or forwarded.
         */
        override fun onLpCustomEventCallBack(map: HashMap<String?, Any?>?) {

        }

        override fun onExitLp() {
            // 落地页被关闭回调
            Log2.info(
                FragmentTag,
                StringCodec.decode(byteArrayOf(), 213),
                StringDecoder.decode(byteArrayOf(), 95)
            )
        }

        /**
         * Only logs the dislike code and message; nothing is removed from any list.
         */
        override fun onDisLikeAdClick(code: Int, msg: String?) {
            val builder = StringBuilder()
            // appends the decoded prefix and the code to the builder
            StringAppender.appendDecoded(byteArrayOf(), 193, builder, code)
            Log2.info(
                FragmentTag,
                StringDecoder.decode(byteArrayOf(), 106),
                builder.append(StringCodec.decode(byteArrayOf(), 242)).append(msg).toString()
            )
        }
    }

    /**
     * Per-item status callback; context, serviceId and item are captured at creation and stay
     * fixed for its lifetime.
     */
    class CpuNativeStatusCallback(
        val context: Context,
        private val serviceId: String,
        private val item: ItemDescriptor
    ) :
        IBasicCPUData.CpuNativeStatusCB {

        /**
         * Defers the ServiceHub lookup until first use and then reuses the result. A null service
         * turns the forwarding calls into no-ops.
         */
        private val lazyService = lazy {
            val serviceHub = ServiceHub.getInstance()
            serviceHub.getService(serviceId)
        }


        override fun onNotifyPerformance(message: String?) {
            // Only one specific performance message triggers forwarding. Items of type 4, set in
            // onAdLoaded for one SDK type, are reported through onItemAdded with a fresh
            // AdRequest; all others go through onItemBound with the item itself. Every message,
            // matching or not, is then logged.
            if (message == StringDecoder.decode(byteArrayOf(), 48)) {
                if (item.type == 4) {
                    lazyService.value?.onItemAdded(
                        context,
                        AdRequest(StringDecoder.decode(byteArrayOf(), 95))
                    )
                } else {
                    lazyService.value?.onItemBound(context, item)
                }
            }
            Log2.info(
                FragmentTag,
                StringDecoder.decode(byteArrayOf(), 211),
                StringDecoder.decode(byteArrayOf(), 163) + message
            )
        }

        /**
         * Status changes are only logged, with no effect on the item or the service.
         */
        override fun onAdStatusChanged(statue: String?, code: Int) {
            Log2.info(
                FragmentTag,
                StringCodec.decode(byteArrayOf(), 19),
                StringDecoder.decode(byteArrayOf(), 167) + statue + StringCodec.decode(byteArrayOf(), 52) + code
            )
        }

        /**
         * This callback and the remaining privacy, permission and download-window callbacks only
         * log.
         */
        override fun onPrivacyClick() {
            Log2.info(
                FragmentTag,
                StringCodec.decode(byteArrayOf(), 248),
                StringCodec.decode(byteArrayOf(), 12)
            )
        }

        override fun onPrivacyLpClose() {
            Log2.info(
                FragmentTag,
                StringDecoder.decode(byteArrayOf(), 97),
                StringDecoder.decode(byteArrayOf(), 43)
            )
        }

        override fun onPermissionClose() {
            Log2.info(
                FragmentTag,
                StringDecoder.decode(byteArrayOf(), 204),
                StringCodec.decode(byteArrayOf(), 203)
            )
        }

        override fun onPermissionShow() {
            Log2.info(
                FragmentTag,
                StringDecoder.decode(byteArrayOf(), 178),
                StringCodec.decode(byteArrayOf(), 169)
            )
        }

        override fun onAdDownloadWindowShow() {
            // 下载托管弹窗
            Log2.info(
                FragmentTag,
                StringDecoder.decode(byteArrayOf(), 92),
                StringCodec.decode(byteArrayOf(), 22)
            )
        }
    }

    /**
     * Shared by all instances, so even instances created outside getInstance use the same cache
     * and defaultPair.
     */
    companion object {
        private val lazyInstance = lazy { CpuAdDataSource() }

        /**
         * Returns the Lazy holder rather than the instance; callers read value, which constructs
         * the source on first access.
         */
        fun getInstance() = lazyInstance

        private val defaultPair = StringPair(StringCodec.decode(byteArrayOf(), 139), StringCodec.decode(byteArrayOf(), 1))

        /**
         * Plain HashMap with weak values: the garbage collector can clear a list while its key
         * stays in the map, which loadNewsCache then reports as null.
         */
        private val cache: HashMap<String, WeakReference<List<ItemDescriptor>>> = HashMap()

        init {
            StringDecoder.decode(byteArrayOf(), 173)
        }
    }
}
