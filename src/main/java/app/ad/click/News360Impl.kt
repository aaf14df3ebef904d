/*
 * Implements NewsRepository by fetching news lists and category tabs over HTTP and keeping a JSON
 * file cache of news items. Each fetch runs on Dispatchers.IO and reads its request arguments from
 * the active entry given by ServiceHub. It returns code 1 with no network call when there is no
 * active entry or the entry fails the scheme check. Thrown errors and null bodies also end in code
 * 1, and success is code 0. News responses pass through toResponse, which builds ItemDescriptor
 * items, each with a NewsItemBinder that later wires click listeners onto views. Cache reads and
 * writes happen only while ServiceHub's autoReconnect flag is true.
 */
package app.ad.click

import android.content.Context
import android.view.View
import app.service.hub.fragment.FragmentTag
import app.model.data.Consumer
import app.model.data.Response2
import app.network.http.RetrofitFactory
import app.news.api.http.NewsApi
import app.news.repo.NewsRepository
import app.service.hub.fragment.ServiceHub
import app.context.global.AppContextHolder
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.transition.ItemDescriptor
import app.ui.transition.SharedElementSnapshot
import app.ui.transition.StringPair
import codec.strings.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class News360Impl : NewsRepository {

    /**
     * The API service is built on the first call to api() and then reused, so any cost or failure
     * in RetrofitFactory shows up at the first fetch, not when the repository is constructed.
     */
    private val newsApi = lazy {
        RetrofitFactory.createService(ByteStringDecoder.decode(byteArrayOf(), 188), NewsApi::class.java, null)
    }

    /**
     * 获取链接
     */
    override suspend fun fetchNewsPage(page: Int): Response2<List<ItemDescriptor>> =
        withContext(Dispatchers.IO) {
            // A null active entry ends the call at once with code 1, and no request is sent.
            val active = ServiceHub.getInstance().getActive()
                ?: return@withContext Response2(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 237)
                )
            // Only entries that match scheme type 0 are served; any other type fails with code 1.
            if (!active.matchesSchemeType(0)) {
                return@withContext Response2(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 166)
                )
            }
            var wrap: HttpResponseWarp<List<News>>? = null
            try {
                // execute() blocks the calling thread, which is why the whole body runs under
                // Dispatchers.IO; a null body leaves wrap null.
                wrap = api()
                    .getQihooNews(
                        active.title,
                        active.subtitle,
                        active.extra,
                        active.label,
                        active.summary
                    )
                    .execute().body()
            } catch (throwable: Throwable) {
                // Errors are only printed, so wrap stays null and toResponse turns that into code
                // 1.
                throwable.printStackTrace()
            }
            wrap.toResponse()
        }

    /**
     * 获取新闻分类
     */
    override suspend fun fetchNewsByType(type: Int): Response2<List<StringPair>> =
        withContext(Dispatchers.IO) {
            val active = ServiceHub.getInstance().getActive()
                ?: return@withContext Response2(
                    1,
                    StringDecoder.decode(byteArrayOf(), 103)
                )
            if (!active.matchesSchemeType(0)) {
                return@withContext Response2(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 12)
                )
            }
            var wrap: HttpResponse<List<NewsCate>>? = null
            try {
                wrap = api()
                    .getTabs(
                        active.title,
                        active.subtitle,
                        active.extra,
                        active.label,
                        active.summary
                    )
                    .execute().body()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            // Reached with null when the call threw or returned no body.
            if (wrap == null) {
                return@withContext Response2(
                    1,
                    StringDecoder.decode(byteArrayOf(), 138)
                )
            }

            val entities: List<NewsCate>? = wrap.data
            // An empty category list counts as a failure, not as an empty success.
            if (entities == null || entities.isEmpty()) {
                return@withContext Response2(
                    1,
                    StringDecoder.decode(byteArrayOf(), 80)
                )
            }
            val result = ArrayList<StringPair>()
            for (navigation in entities) {
                // Unavailable categories are dropped. With three categories and one unavailable,
                // two pairs come back under code 0. If every category is unavailable, an empty
                // list still comes back with code 0.
                if (!navigation.available) {
                    continue
                }
                // Each pair holds the category name first and c second.
                result.add(
                    StringPair(
                        navigation.name,
                        navigation.c
                    )
                )
            }
            Response2(0, ByteStringDecoder.decode(byteArrayOf(), 130), result)
        }

    /**
     * 获取新闻链接
     */
    override suspend fun getNewsList(
        newsType: String,
        page: Int
    ): Response2<List<ItemDescriptor>> =
        withContext(Dispatchers.IO) {
            val active = ServiceHub.getInstance().getActive()
                ?: return@withContext Response2(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 162)
                )
            if (!active.matchesSchemeType(0)) {
                return@withContext Response2(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 201)
                )
            }
            var wrap: HttpResponseWarp<List<News>>? = null
            try {
                wrap = api()
                    .getMessages(
                        active.title,
                        active.subtitle,
                        newsType,
                        active.extra,
                        active.label,
                        active.summary
                    )
                    .execute().body()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

            wrap.toResponse()
        }

    private fun api(): NewsApi = newsApi.value

    /**
     * 读取缓存
     */
    override suspend fun loadNewsCache(cacheKey: String): List<ItemDescriptor>? {
        // The autoReconnect flag gates the cache. When it is false, the file is never touched and
        // null is returned.
        val allow =
            ServiceHub.getInstance().autoReconnect
        FragmentTag.info(
            StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 200) + allow
        )
        return if (allow) {
            withContext(Dispatchers.IO){
                val file = cacheFile(cacheKey)
                // A missing file, for example before any save, gives null, the same result as a
                // disabled cache.
                if (!file.isFile) {
                    return@withContext null
                }
                try {
                    val json = file.readText()
                    // The TypeToken keeps the generic list type so Gson builds ItemDescriptor
                    // elements. A read or parse error is printed and yields null.
                    val type = object : TypeToken<List<ItemDescriptor>?>() {}.type
                    val list: List<ItemDescriptor>? = Gson().fromJson(json, type)
                    list
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * 写入缓存
     */
    override suspend fun saveNewsCache(
        cacheKey: String,
        result: List<ItemDescriptor>?
    ): Boolean {
        val allow = ServiceHub.getInstance().autoReconnect
        FragmentTag.info(
            StringDecoder.decode(byteArrayOf(), 131),
            "${ByteStringDecoder.decode(byteArrayOf(), 161)}$allow${ByteStringDecoder.decode(byteArrayOf(), 192)}${result?.size ?: 0}"
        )
        // A write happens only when caching is allowed and result is non-null. Otherwise false is
        // returned and any existing file is left as it was.
        return if (allow && result != null) {
            //写
            withContext(Dispatchers.IO) {
                val file = cacheFile(cacheKey)
                try {
                    val json = Gson().toJson(result)
                    // The parent directory is created first so that the first save into a fresh
                    // cache directory can succeed.
                    file.parentFile?.mkdirs()
                    file.writeText(json)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                // true is returned even when the write threw, so it reports that a write was
                // attempted while caching was allowed.
                true
            }

        } else {
            false
        }
    }

    private fun HttpResponseWarp<List<News>>?.toResponse(): Response2<List<ItemDescriptor>> {
        // A null receiver stands for both a thrown error and a missing body.
        if (this == null) {
            return Response2(1, StringDecoder.decode(byteArrayOf(), 23))
        }

        // The items sit two levels down, under data and then that object's data; null or empty at
        // either level gives code 1.
        val news = data?.data
        if (news == null || news.isEmpty()) {
            return Response2(1, ByteStringDecoder.decode(byteArrayOf(), 67))
        }
        val itemDescriptors = ArrayList<ItemDescriptor>()
        for (entity in news) {
            // Each News entity maps onto a fresh descriptor with an empty description.
            val item = ItemDescriptor()
            item.identifier = entity.title
            item.description = ""
            item.author = entity.from
            item.title = entity.timestamp
            item.tags = entity.imageUrls
            item.category = entity.url

            item.note = (ByteStringDecoder.decode(byteArrayOf(), 93))
            // Each item gets its own binder that points back to it, so a click is tied to that
            // item.
            item.cache = NewsItemBinder(item)
            @Suppress("IntroduceWhenSubject")
            item.type = when (item.tags?.size ?: 0) {
                0 -> 0
                else -> 1
            }
            itemDescriptors.add(item)
        }
        return Response2(0, ByteStringDecoder.decode(byteArrayOf(), 130), itemDescriptors)
    }

    /**
     * The file name is the hex form of a digest of the key. An empty key skips hashing, and if
     * hashing throws, the raw key is kept as the name.
     */
    private fun cacheFile(cacheKey: String): File {
        var cacheValue = cacheKey
        if (cacheKey.isNotEmpty()) {
            try {
                val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 37))
                val digest1 = digest.digest(cacheKey.toByteArray())
                val hexString = StringBuffer()
                for (bt in digest1) {
                    // Masking with 0xFF maps the signed byte into 0..255, so byte -1 becomes "ff".
                    // A value below 16, such as 0x0a, gives the single character "a", which
                    // receives the prefix below.
                    var hex = Integer.toHexString(0xFF and bt.toInt())
                    if (hex.length == 1) {
                        hex = StringDecoder.decode(byteArrayOf(), 210) + hex
                    }
                    hexString.append(hex)
                }
                cacheValue = hexString.toString()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // The external cache directory is used when present. Otherwise the internal cache
        // directory is used.
        val cacheDirFile = AppContextHolder.getAppContext().let {
            it.externalCacheDir ?: it.cacheDir!!
        }
        // All cache files share this one subdirectory.
        val dir = File(cacheDirFile, ByteStringDecoder.decode(byteArrayOf(), 31))
        return File(dir, cacheValue)
    }

    /**
     * The binder receives a SharedElementSnapshot through accept. It stores the snapshot's name as
     * query and its view's context, then attaches the shared click listener to each of firstViews.
     * lazyQuery looks up the service by query only on first access, so reading it before accept
     * caches a lookup made with the empty query.
     */
    class NewsItemBinder(
        @JvmField val news: ItemDescriptor
    ) : Consumer<SharedElementSnapshot> {
        var query = ""
        /**
         * This holds the application context until accept replaces it with the context of the
         * snapshot's view.
         */
        @JvmField var context: Context = AppContextHolder.getAppContext()
        @JvmField val lazyQuery = lazy {
            ServiceHub.getInstance().getService(query)
        }
        override fun accept(t: SharedElementSnapshot) {
            query = t.name
            context = t.view.context

            for (view in t.firstViews) {
                view.setOnClickListener(clickListener)
            }
        }

        /**
         * One listener per binder serves every attached view, and it is given the binder itself,
         * so it can read query, context and lazyQuery.
         */
        val clickListener: View.OnClickListener = ClickOpenListener(  this)



    }

    /**
     * cache holds a single shared repository, created on first access to its value.
     */
    companion object {
        @JvmField
        val cache = lazy {
            News360Impl()
        }

        init {
            // Decoded value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 30)
        }
    }

}
