/*
 * Checks that the IDownloader service found through ARouter hands each URL to the system
 * DownloadManager. The shadowed manager is polled for its request count because the request
 * arrives asynchronously. The single request is then read for its URI and its target file name.
 */
package app.downloader

import android.app.DownloadManager
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class WebDownloaderTest {

    @Test
    fun aWebDownloadGoesToTheSystemDownloadManagerIntoDownloads() {
        val context = RuntimeEnvironment.getApplication()
        // the web page's download listener finds the downloader as an ARouter service
        val downloader = ARouter.getInstance().navigation(IDownloader::class.java)
        downloader.download("http://127.0.0.1:1/files/app-release.apk?v=2")

        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        waitUntil("the download request") { manager.requestCount == 1 }
        // Searches ids 0 to 3 for the stored request; single fails if none or more than one is
        // found.
        val request = shadowOf((0L..3L).mapNotNull { manager.getRequest(it) }.single())
        assertEquals("http://127.0.0.1:1/files/app-release.apk?v=2", request.uri.toString())
        // The file name is the URL's last path segment without the query, so it is app-release.apk
        // rather than app-release.apk?v=2.
        assertEquals("app-release.apk", request.destination.lastPathSegment)

        // Another link is a download of its own.
        downloader.download("http://127.0.0.1:1/files/notes.pdf")
        waitUntil("the second download request") { manager.requestCount == 2 }
    }
}
