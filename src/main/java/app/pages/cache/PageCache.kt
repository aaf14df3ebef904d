/*
 * Keeps page content in memory under page-key prefixes, reached through one lazily created shared
 * instance; addPage stores or replaces an entry and logs the whole map, while lookupPage resolves
 * a page and always calls the callback once.
 */
package app.pages.cache

import kotlin.LazyThreadSafetyMode

import app.base.common.core.util.log.Logger
import app.util.text.codec.bytes.ByteStringDecoder

class PageCache {
    
    companion object {
        val instance: PageCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PageCache()
        }
    }

    private val pages = HashMap<String, String>()

    /**
     * 在缓存中查找页面
     */
    fun lookupPage(page: String, block: (String) -> Unit) {
        // Only the first key that prefixes the page is considered
        val pg = pages.keys.find { page.startsWith(it) }?.let {
            pages[it] ?: ""
        } ?: ""
        // Stored empty content counts as a miss, so the callback gets an empty string either way.
        if (pg.isNullOrEmpty().not()) {
            Logger.create(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 197))
                .log(page + ByteStringDecoder.decode(byteArrayOf(), 166) + pg)
            block(pg)
        } else {
            Logger.create(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 197))
                .warn(page + ByteStringDecoder.decode(byteArrayOf(), 78))
            block("")
        }
    }

    /**
     * 添加到缓存
     */
    @Synchronized fun addPage(page: String, content: String): PageCache {
        pages[page] = content
        Logger.create(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 197))
            .log(ByteStringDecoder.decode(byteArrayOf(), 176) + pages)
        // Returns the shared instance for chaining.
        return instance
    }

}
