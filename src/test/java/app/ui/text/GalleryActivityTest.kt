package app.ui.text

import android.os.Environment
import androidx.recyclerview.widget.ItemTouchHelper
import app.gallery.job.recycled.MediaRemoverTest.DeviceMedia
import app.model4.TrackEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.waitUntil
import java.io.File

/**
 * The gallery screen: its album picker lists the device's albums, its photos fill both strips, and a photo swiped
 * away is handed to the remove job, which takes it off the device. The photo rows' MediaStore columns and the
 * recycle bin's table SQL are hidden (README, Left out), so the list is given to the screen's model here, and the
 * job stops at recording the photo in the bin.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    /** The device's media are shared with [app.gallery.job.recycled.MediaRemoverTest]. */
    @After
    fun forgetDeviceMedia() {
        DeviceMedia.files.clear()
        DeviceMedia.deleted.clear()
    }

    @Test
    fun albumsAndPhotosAreListedAndASwipedPhotoLeavesTheDevice() {
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_0007.jpg")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(512)) }
        DeviceMedia.files[7L] = photo

        val gallery = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        waitUntil("the albums") { gallery.albumDialog != null }
        gallery.binding.albumView.performClick()
        waitUntil("the album picker") { gallery.albumDialog?.isAdded == true }
        assertEquals(listOf("#70"), gallery.albumDialog!!.items.map { it.label })

        val entry = TrackEntry(7L, "IMG_0007", photo.absolutePath, 0L, photo.absolutePath, 512L)
        gallery.viewModel.recentItems.setValue(listOf(entry))
        assertEquals(1, gallery.thumbAdapter.itemCount)
        assertEquals(1, gallery.previewAdapter.itemCount)

        val pages = gallery.previewBinding.recyclerView
        pages.measure(480, 800)
        pages.layout(0, 0, 480, 800)
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(pages.getItemDecorationAt(0)) as ItemTouchHelper.Callback
        swipe.onSwiped(pages.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.UP)
        waitUntil("the photo's removal") { DeviceMedia.deleted.any { it.lastPathSegment == "7" } }
    }
}
