/*
 * Loads feed pages of content ads and turns them into feed items. Each loadPage call configures
 * the shared native loader's manager and asks it for the next page. It then registers a pending
 * observable that the loader later fills with raw ad data. The raw list is filtered by type and
 * mapped into CpuAdItem2 objects, with images, source, date and content chosen per type. Tab lists
 * are not built here and come from tabSource.
 */
package app.cpu.feed.model

import android.content.Context
import app.ad.response.ApiResponse
import app.ad.response.MessageData as FeedItem
import app.ad.response.ApiClient
import app.cpu.feed.model.ads.baidu.loader.NativeCpuAdLoader
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import io.reactivex.rxjava3.core.Observable

abstract class CpuAdLoader2(
    val slotId: String,
    val context: Context,
    val placeId: String
) : ApiClient.PageSource {

    /**
     * Created lazily on the first loadPage and reused for every later page, so its page counter
     * and pending list persist across calls.
     */
    val requestHolder = lazy {
        NativeCpuAdLoader(context, placeId)
    }

    /**
     * -1 means not yet resolved. A numeric slotId such as "1085" gives 1085 and a non-numeric one
     * gives 1022. An empty slotId leaves -1, and that value is passed to loadAd unchanged.
     */
    var adScene = -1

    abstract val tabSource: ApiClient.PageSource

    override fun loadPage(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        val loader = requestHolder.value

        if (adScene == -1) {
            if (slotId.isNotEmpty()) {
                adScene = slotId.toIntOrNull() ?: 1022
            }
        }

        // Request parameters, including the loader's font size and a 10 second timeout, are
        // rebuilt on every call and applied before loadAd.
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(loader.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        loader.manager.setRequestParameter(builder.build())
        loader.manager.setRequestTimeoutMillis(10000)
        // The loader delivers the next page's results to the pending request
        val request = NativeCpuAdLoader.CpuAdObservable()
        // Paging follows the loader's own counter, not the page argument. A counter at 0 requests
        // page 1, and each call advances it by one.
        val nextPage = ++loader.pageNumber
        loader.manager.loadAd(nextPage, adScene, true)
        // pendingRequests is shared with the loader's callbacks, so additions are made under its
        // lock.
        synchronized(loader.pendingRequests) {
            loader.pendingRequests.add(request)
        }
        // The hash code lets log lines be matched to this pending request.
        loader.logger.d(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 19) + request.hashCode())

        // Items whose type equals one constant string are dropped before mapping.
        return request
            .map { raw ->
                raw.filter { it.type != o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 136) }
                    .map { data ->
                        CpuAdItem2().apply {
                            cpuData = data
                            clickUrl = data.contentClickUrl

                            val urlList: List<String>? = data.imageUrls
                            val smallImageUrls: List<String>? = data.smallImageUrls
                            // Three or more small images give the first three, as in a grid.
                            // Otherwise the first large image is used, and failing that the
                            // thumbnail. For example, two small images and large images [a, b]
                            // give [a].
                            if (smallImageUrls != null && smallImageUrls.isNotEmpty() && smallImageUrls.size > 2) {
                                imageUrls = listOf(
                                    smallImageUrls[0],
                                    smallImageUrls[1],
                                    smallImageUrls[2]
                                )
                            } else if (urlList != null && urlList.isNotEmpty()) {
                                imageUrls = listOf(urlList[0])
                            } else {
                                imageUrls = listOf(data.thumbUrl)
                            }
                            setTitle(data.title)
                            // Three types take the author as source and the update time as date,
                            // each with its own content string. The brand branch falls back to a
                            // constant name when brandName is null or empty. Any other type gets
                            // an empty date and no content.
                            when (data.type) {
                                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 197) -> {
                                    setSource(data.author)
                                    date = data.updateTime
                                    setContent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 199))
                                }

                                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 77) -> {
                                    setSource(data.author)
                                    date = data.updateTime
                                    setContent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 226))
                                }

                                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 152) -> {
                                    setSource(data.author)
                                    date = data.updateTime
                                    setContent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 236))
                                }

                                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 84) -> {
                                    var name = data.brandName
                                    if (name == null || name.isEmpty()) {
                                        name = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 91)
                                    }
                                    setSource(name)
                                    date = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 204)
                                    setContent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 223))
                                }
                                else -> date = ""
                            }
                            // The click listener runs this callback on the clicked view before
                            // handing the click to cpuData.
                            viewClickCallback = ViewFontSizeConsumer(this@CpuAdLoader2)
                        }
                    }
            }
    }

    override fun loadPageList(): Observable<List<ApiResponse>> {
        // The tab list is delegated to tabSource, reached through a cast to CpuAdLoader.
        return (this as CpuAdLoader).tabSource.loadPageList()
    }

}
