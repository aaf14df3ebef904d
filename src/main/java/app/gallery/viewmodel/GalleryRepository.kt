/*
 * Builds a folder list and page-sized media lists from the device MediaStore and publishes them
 * through observable holders. getBuckets runs image and video queries on the IO dispatcher, then
 * publishes the combined folders to bucketsLiveData; getMediaData picks MediaLoader queries by a
 * type key and publishes to mediaLiveData. Each call replaces the previous value rather than
 * appending to it.
 */
package app.gallery.viewmodel

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.util.LogUtil
import app.gallery.ui.MediaLoader
import app.model4.ServerEndpoint
import app.model4.TrackEntry
import app.util.text.codec.lookup.ResourceLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.livedata.BaseLiveData
import support.strings.StringDecoder

class GalleryRepository {

    val imagesLiveData = BaseLiveData<List<TrackEntry>>()
    val videosLiveData = BaseLiveData<List<TrackEntry>>()
    /**
     * getMediaData writes this holder and bucketsLiveData is written by getBuckets; imagesLiveData
     * and videosLiveData get no value in this class.
     */
    val mediaLiveData = BaseLiveData<List<TrackEntry>>()
    val bucketsLiveData = BaseLiveData<List<ServerEndpoint>>()


    suspend fun getBuckets(context: Context){
        val allBuckets = ArrayList<ServerEndpoint>()

        withContext(Dispatchers.IO){

            val mediaLoader = MediaLoader.instance

            val imageMapper = mediaLoader.cursorMapper
            val imageFolders = ArrayList<ServerEndpoint>()
            val uriImages = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val allMedia = ServerEndpoint()
            allMedia.label = StringDecoder.decode(byteArrayOf(), 70)
            // Int.MIN_VALUE serves as the id of the synthetic all-media entry, and videoVault
            // below uses the same id.
            allMedia.id = Int.MIN_VALUE.toString()


            imageFolders.add(allMedia)

            try {
                val sortOrder = ResourceLookup.decode(
                    byteArrayOf(47, 74, 51, 112, 106, 78, 79, 121, 49, 114, 76, 88, 115, 53, 80, 88, 107, 115, 71, 67, 111, 103, 61, 61, 10), 152
                )

                context.contentResolver.query(uriImages, imageMapper.projection, null, null,
                    sortOrder
                )?.use { cursor ->

                    var item: ServerEndpoint
                    // An empty cursor makes the mapper throw; the catch below logs it
                    cursor.moveToFirst()
                    do {
                        item = imageMapper.fromCursor(context, cursor)
                        // Folders are compared with ServerEndpoint equality, so repeated rows for
                        // the same folder add it only once, keeping the first-seen order.
                        if (!imageFolders.contains(item)){
                            // The all-media entry borrows the host of the first folder that has
                            // one, and later folders leave it unchanged.
                            if (allMedia.host.isNullOrEmpty()){
                                allMedia.host =  item.host
                            }
                            imageFolders.add(item)
                        }

                    } while (cursor.moveToNext())

                }

            }
            catch (exc:Exception){
                Log.d(ResourceLookup.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 110) + exc.message)
            }

            val videoMapper = mediaLoader.itemMapper
            val videoFolders = ArrayList<ServerEndpoint>()
            val uriVideos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val videoVault = ServerEndpoint()
            videoVault.path = StringDecoder.decode(byteArrayOf(), 34)
            videoVault.label = ResourceLookup.decode(byteArrayOf(), 234)
            videoVault.id = Int.MIN_VALUE.toString()

            try {

                val sortOrder = ResourceLookup.decode(byteArrayOf(), 9)

                context.contentResolver.query(uriVideos, videoMapper.getProjection(), null, null,
                    sortOrder)?.use { cursor ->
                    var item: ServerEndpoint
                    cursor.moveToFirst()
                    do {
                        // Rows are not listed one by one; every video is grouped into the single
                        // videoVault entry, which copies the host of the first mapped row.
                        item = videoMapper.findVideoCount(context, cursor)
                        if (videoVault.host.isNullOrEmpty()){
                            videoVault.host =  item.host
                            videoFolders.add(videoVault)
                        }
                    } while (cursor.moveToNext())
                }
            }
            catch (exc:Exception){

                // The video bucket is still listed when the query fails before it got a host
                if (videoVault.host.isNullOrEmpty()){
                    videoFolders.add(videoVault)
                }
                Log.d(StringDecoder.decode(byteArrayOf(), 81), StringDecoder.decode(byteArrayOf(), 227) + exc.message)
            }

            // Final order is the all-media entry, then image folders, then at most the one video
            // entry, so callers can rely on the synthetic entry being first.
            val tempList = ArrayList<ServerEndpoint>()
            tempList.addAll(imageFolders)
            tempList.addAll(videoFolders)

            allBuckets.addAll(tempList)

        }

        // The list is published only after the IO block finishes, on the calling coroutine's
        // context; if both queries fail the list still holds the all-media entry and usually the
        // video entry.
        bucketsLiveData.setValue(allBuckets)
    }

    suspend fun getMediaData(context: Context, path: String, offset: Int, noImages: Int, type: String){

        val data = ArrayList<TrackEntry>()
        withContext(Dispatchers.IO){

            when(type) {

                StringDecoder.decode(byteArrayOf(), 126) -> {
                    MediaLoader.instance.queryItemsDirect(
                        context, path, offset, noImages
                    )?.let { data.addAll(it) }
                }
                // The same offset and noImages go to both queries, so one page can hold up to
                // twice noImages items, images before videos.
                ResourceLookup.decode(byteArrayOf(), 243) -> {
                    val images = MediaLoader.instance.queryItems(
                        context, path, offset, noImages
                    )
                    val videos = MediaLoader.instance.queryItemsDirect(
                        context, path, offset, noImages
                    )

                    images?.let { data.addAll(it) }
                    videos?.let { data.addAll(it) }
                }
                StringDecoder.decode(byteArrayOf(), 206) -> {
                    val images = MediaLoader.instance.queryItems(
                        context, path, offset, noImages
                    )
                    // Unlike the other branches, this result is added without a null check.
                    data.addAll(images)
                }
                else -> {
                    // An unknown type is only logged, and an empty list is still published, which
                    // clears any earlier media.
                    LogUtil.logger.log("${StringDecoder.decode(byteArrayOf(), 53)} ${ResourceLookup.decode(byteArrayOf(), 35)}")
                }
            }

        }

        mediaLiveData.setValue(data)
    }
}
