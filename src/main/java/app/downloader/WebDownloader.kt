/*
 * Provides a downloader service under a router path. init registers a broadcast watcher, and
 * download turns the URL into a cache key and hands the cached value to a DownloadStarter.
 */
package app.downloader

import android.content.Context
import android.content.IntentFilter
import app.repo.kv.CacheFileLocator
import app.util.text.codec.lookup.ResourceLookup
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import support.strings.StringDecoder
import io.reactivex.rxkotlin.subscribeBy
import okio.ByteString.Companion.toByteString

@Route(path = "/extsrv/downloader")
class WebDownloader : IDownloader {

    lateinit var watcher: DownloadWatcher

    override fun init(context: Context?) {
        // A null context or an existing watcher skips setup; the compareAndSet on the flag keeps
        // the receiver from being registered twice.
        if (context != null && !::watcher.isInitialized) {
            watcher = DownloadWatcher(context)
            if (watcher.registered.compareAndSet(false, true)) {
                val filter = IntentFilter()
                filter.addAction(ResourceLookup.get(byteArrayOf(), 164))
                filter.addAction(StringDecoder.decode(byteArrayOf(), 84))
                watcher.context.registerReceiver(watcher, filter)
            }
        }
    }

    override fun download(url: String) {
        val prefix = StringDecoder.decode(byteArrayOf(), 170)
        // The key is the hex of the hashCode's decimal text: hash 123 gives "123", bytes 31 32 33,
        // hex "313233". URLs with equal hash codes share a key.
        val hashCode = url.hashCode()
        val hashBytes = hashCode.toString().toByteArray()
        val key = CacheFileLocator.cacheKey(prefix, hashBytes.toByteString().hex())
        CacheFileLocator.cache.rx().get(key).subscribeBy(onSuccess = DownloadStarter(url, key))
    }
}
