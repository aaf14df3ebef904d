/*
 * Builds DeleteQueue instances, each holding a fixed, ordered list of four MediaSource objects, a
 * priority and an optional config. Both factory methods take the same path: pick a priority from
 * useMediaStore, collect the sources in a list, pass the list, priority and config to a Builder,
 * and construct the queue from that builder. Each filter helper builds a new NamedPackageTask from
 * two decoded strings, so every call returns a separate object.
 */
package app.media.source

import app.adapt.files.DeleteQueue
import app.media.source.base.MediaSource
import app.media.source.mediastore.NamedPackageTask
import app.cache.scan.AlbumListLoader
import app.cache.scan.CacheDirectoryScanner
import app.cache.scan.CacheScanner
import app.cache.scan.DocumentTreeScanner
import app.cache.scan.ItemListLoader
import app.cache.scan.SafFileScanner
import text.codec.StringCodec

object MediaSourceFactory {

    fun createClient(
        config: DeleteQueue.ConfigHolder? = null,
        useMediaStore: Boolean = false
    ): DeleteQueue {
        val items: MutableList<MediaSource> = ArrayList()
        // Priority is 64 when useMediaStore is true and 4 otherwise; the fallback client uses 32
        // and 2 instead.
        val priority = if (useMediaStore) {
            64
        } else {
            4
        }
        val mediaStoreItems: MutableList<MediaSource> = ArrayList()
        // The returned source is not used here.
        createSecondFilter()
        // Sources are appended in this order and ArrayList keeps it: first filter, album loader,
        // cache scanner, SAF scanner.
        mediaStoreItems.add(createFirstFilter())
        mediaStoreItems.add(AlbumListLoader())
        mediaStoreItems.add(CacheScanner())
        mediaStoreItems.add(SafFileScanner())
        items.addAll(mediaStoreItems)
        val builder = DeleteQueue.Builder()
        builder.setPriority(priority)
        builder.setItems(items)
        builder.config = config
        return DeleteQueue(builder)
    }

    fun createFallbackClient(
        config: DeleteQueue.ConfigHolder? = null,
        useMediaStore: Boolean = false
    ): DeleteQueue {
        val items: MutableList<MediaSource> = ArrayList()
        val priority = if (useMediaStore) {
            32
        } else {
            2
        }
        val fallbackItems: MutableList<MediaSource> = ArrayList()
        // The returned source is not used here.
        createSecondFilter()
        // This second call makes a separate instance, and that instance is the one kept in the
        // list.
        fallbackItems.add(createSecondFilter())
        fallbackItems.add(ItemListLoader())
        fallbackItems.add(CacheDirectoryScanner())
        fallbackItems.add(DocumentTreeScanner())
        items.addAll(fallbackItems)
        val builder = DeleteQueue.Builder()
        builder.setPriority(priority)
        builder.setItems(items)
        builder.config = config
        return DeleteQueue(builder)
    }

    fun createFirstFilter(): MediaSource {
        return NamedPackageTask(
            StringCodec.decode(byteArrayOf(), 53),
            StringCodec.decode(byteArrayOf(), 216)
        )
    }

    fun createSecondFilter(): MediaSource {
        return NamedPackageTask(
            StringCodec.decode(byteArrayOf(), 19),
            StringCodec.decode(byteArrayOf(), 219)
        )
    }
}
