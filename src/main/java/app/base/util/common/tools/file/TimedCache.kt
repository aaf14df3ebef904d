package app.base.util.common.tools.file

import app.lib.data.cache.ContentLoaderCache

/** The tree's value-with-lifetime cache, under the name the daily gate imports. */
typealias TimedCache<T> = ContentLoaderCache<T>

/** Stores [value], which [ContentLoaderCache.get] gives back until it is older than the cache's lifetime. */
fun <T> ContentLoaderCache<T>.set(value: T) {
    this.value = value
}
