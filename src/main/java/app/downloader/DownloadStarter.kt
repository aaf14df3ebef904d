/*
 * Starts or resolves a DownloadManager download for one URL, acting as a callback that receives
 * the value cached under its key. An empty value enqueues a new download and caches its task id
 * under the key. A non-empty value is parsed as that id, and the matching task is looked up,
 * logged and removed through AdConfig.
 */
package app.downloader

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.repo.kv.CacheFileLocator
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The fileName property serves as the cache key and goes into the title; the saved file's name is
 * taken from the URL instead.
 */
class DownloadStarter(
    private val url: String,
    private val fileName: String
) : (String) -> Unit {
    // An empty cached value means no download task is recorded for this key yet
    override fun invoke(rawResult: String) {
        if (rawResult.isEmpty()) {
            startDownload()
        } else {
            onDownloadComplete(rawResult)
        }
    }

    private fun startDownload() {
        // Text after the last '/' that comes before the first '?'
        val fileName = url.substringBefore("?").substringAfterLast("/")
        val externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!externalDir.exists()) {
            externalDir.mkdirs()
        }
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setTitle(ResourceLookup.get(byteArrayOf(), 214) + this.fileName + "]")
            .setDescription(StringDecoder.decode(byteArrayOf(), 68))
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        // The id is stored as a decimal string so a later call for the same key takes the
        // non-empty branch.
        val taskId = AdConfig.downloadManager.enqueue(request)
        CacheFileLocator.cache.put(this.fileName, taskId.toString())
        AdConfig.logger().debug(ResourceLookup.get(byteArrayOf(), 122) + this.fileName + ResourceLookup.get(byteArrayOf(), 45) + this.url + ResourceLookup.get(byteArrayOf(), 126) + taskId)
        // Posting to the main dispatcher lets the toast show whichever thread invoke runs on.
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(AdConfig.getContext(), StringDecoder.decode(byteArrayOf(), 151), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onDownloadComplete(taskIdStr: String) {
        // Non-numeric text, zero and negative ids all end in the warning branch: "42" looks up
        // task 42, while "abc" becomes 0 and only logs a warning.
        val taskId = taskIdStr.toLongOrNull() ?: 0L
        if (taskId > 0L) {
            val task = AdConfig.findTask(taskId)
            AdConfig.logger().info(ResourceLookup.get(byteArrayOf(), 157) + task + StringDecoder.decode(byteArrayOf(), 61) + fileName + ResourceLookup.get(byteArrayOf(), 133) + url + StringDecoder.decode(byteArrayOf(), 47) + taskIdStr)
            AdConfig.removeTask(task)
        } else {
            AdConfig.logger().warn(ResourceLookup.get(byteArrayOf(), 28) + fileName + ResourceLookup.get(byteArrayOf(), 254) + url + StringDecoder.decode(byteArrayOf(), 226) + taskIdStr)
        }
    }
}
