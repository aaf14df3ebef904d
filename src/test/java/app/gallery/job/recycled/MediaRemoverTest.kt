package app.gallery.job.recycled

import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentProvider
import android.content.Intent
import android.content.ContentValues
import android.database.Cursor
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Environment
import app.model4.TrackEntry
import app.task.queue2.Task
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The recycle step of the gallery as the gallery's remove queue runs it: [MediaRemover] keeps a copy of the photo
 * aside in the app's folder, then removes it from the device's MediaStore (which deletes the file). Recording the
 * kept copy in the gallery's Room database then stops at the database's hidden table SQL.
 */
@RunWith(RobolectricTestRunner::class)
class MediaRemoverTest {

    /** The device's media provider: deleting a row deletes its file. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
            deleted += uri
            if (broken) throw IllegalStateException("the media database is busy")
            refusal?.let { throw it }
            return if (files.remove(uri.lastPathSegment!!.toLong())?.delete() == true) 1 else 0
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            val files = HashMap<Long, File>()
            val deleted = ArrayList<Uri>()
            var broken = false
            var refusal: RecoverableSecurityException? = null
        }
    }

    @Test
    fun recyclingKeepsTheFileAsideAndRemovesItFromTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        val camera = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        val photo = File(camera, "IMG_0001.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        DeviceMedia.files[42L] = photo

        val entry = TrackEntry(42L, "IMG_0001", photo.absolutePath, 0L, photo.absolutePath, 1L)
        val statuses = ArrayList<Any>()
        // Recording the copy in the recycle bin then stops at the database's hidden table SQL (README, Left out).
        runCatching { MediaRemover(Task.Holder(entry), app, { statuses.add(it) }).run() }

        // The copy is kept in the app's own folder, byte for byte.
        val kept = app.cacheDir.parentFile!!.walkTopDown().single { it.isFile && it.name.endsWith("IMG_0001.jpg") }
        assertArrayEquals(ByteArray(2048) { it.toByte() }, kept.readBytes())
        // The photo's MediaStore row was removed, and with it the file.
        assertEquals(42L, DeviceMedia.deleted.single().lastPathSegment!!.toLong())
        assertFalse(photo.exists())
    }

    /** A removal the device refuses for an ordinary reason is not reported as removed. */
    @Test
    fun aFailedRemovalIsNotReportedAsRemoved() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        DeviceMedia.broken = true
        val entry = TrackEntry(7L, "IMG_0002", "/sdcard/DCIM/IMG_0002.jpg", 0L, "/sdcard/DCIM/IMG_0002.jpg", 1L)
        val statuses = ArrayList<Any>()
        try {
            MediaRemover(Task.Holder(entry), app, { }).removeMedia(entry) { statuses.add(it) }
            assertEquals(7L, DeviceMedia.deleted.single().lastPathSegment!!.toLong())
        } finally {
            DeviceMedia.broken = false
            DeviceMedia.deleted.clear()
        }
        assertEquals(emptyList<Any>(), statuses)
    }

    /** The device asks the user first: the photo stays where it is and the copy made for the bin is dropped. */
    @Test
    fun aRemovalWaitingForTheUserKeepsThePhotoAndDropsTheCopy() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        val photo = File(activity.filesDir, "IMG_0003.jpg").apply { writeBytes(ByteArray(16)) }
        val ask = PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        DeviceMedia.refusal = RecoverableSecurityException(SecurityException("not the owner"), "ask",
            RemoteAction(Icon.createWithData(ByteArray(0), 0, 0), "allow", "allow", ask))
        try {
            val entry = TrackEntry(9L, "IMG_0003", photo.absolutePath, 0L, photo.absolutePath, 1L)
            val statuses = ArrayList<Any>()
            MediaRemover(Task.Holder(entry), activity, { statuses.add(it) }).run()
            assertEquals(listOf(RemoveStatus.REJECT_BY_PERMISSION), statuses)
        } finally {
            DeviceMedia.refusal = null
        }
        assertTrue(photo.exists())
        assertEquals(emptyList<File>(), activity.cacheDir.parentFile!!.walkTopDown().filter { it.isFile && it.name.endsWith("IMG_0003.jpg") && it != photo }.toList())
    }
}
