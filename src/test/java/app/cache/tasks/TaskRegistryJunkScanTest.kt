package app.cache.tasks

import android.os.Environment
import androidx.lifecycle.Observer
import app.adapt.files.DeleteQueue
import app.cache.scan.CacheScanner
import app.cache.scan.SafFileScanner
import app.media.source.base.MediaSource
import app.model.data.AppSizeInfo
import app.model.data.Config
import app.model.data.ListItem
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.runBlocking
import app.storage.util.FileOps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import testing.waitUntil

/**
 * The junk scan as the home header starts it: a [DeleteQueue] of scanners registered with [TaskRegistry] scans the
 * device's storage, posts what it found; results delivered back to the registry delete exactly those files.
 * The scanners' folder and file-name rules are hidden strings: the files are put where the decoder stand-ins point.
 */
@RunWith(RobolectricTestRunner::class)
class TaskRegistryJunkScanTest {

    @Test
    fun theQueueFindsTheJunkFilesWithTheirSizesAndCleaningDeletesOnlyTheSelection() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // CacheScanner looks one folder below <storage> + its hidden folder name, for files with its hidden ending.
        val root = File(FileOps.getAppStorageDirPath() + "#18")
        val appDir = File(root, "some.app").apply { mkdirs() }
        val junkA = File(appDir, "a.#57").apply { writeBytes(ByteArray(1200)) }
        val junkB = File(appDir, "b.#57").apply { writeBytes(ByteArray(345)) }
        val keep = File(appDir, "notes.txt").apply { writeBytes(ByteArray(77)) }
        val topLevel = File(root, "top.#57").apply { writeBytes(ByteArray(9)) } // not one folder down

        val freed = ArrayList<Long>()
        val deleted = ArrayList<AppSizeInfo>()
        val builder = DeleteQueue.Builder().setItems(listOf(CacheScanner(), SafFileScanner())).setPriority(7)
        builder.callback = object : DeleteQueue.Callback2 {
            override fun onResult(priority: Long, statistics: List<AppSizeInfo>) {
                synchronized(freed) {
                    deleted.addAll(statistics)
                    freed.add(priority)
                }
            }
        }
        val queue = DeleteQueue(builder)
        var last: Config? = null
        queue.pending.observeForever(Observer { last = it })

        TaskRegistry.getInstance().register(queue)
        waitUntil("the scan to finish") { last?.retries == 102 }

        val groups = last!!.callback!!.entries!!
        assertEquals(1, groups.size)
        val found = groups[0].children!!
        assertEquals(setOf(junkA.absolutePath, junkB.absolutePath), found.map { it.path }.toSet())
        assertEquals(1200L, found.first { it.path == junkA.absolutePath }.cacheSize)
        assertEquals(345L, found.first { it.path == junkB.absolutePath }.cacheSize)
        assertEquals(1545L, groups[0].count)
        assertEquals(1545L, last!!.callback!!.version)

        // Clean the selection: only file A.
        val selection = found.filter { it.path == junkA.absolutePath }
        TaskRegistry.getInstance().deliverResults(7, selection)
        waitUntil("the clean to report") { synchronized(freed) { freed.isNotEmpty() } }

        assertEquals(listOf(1200L), freed)
        assertEquals(selection, deleted)
        assertFalse(junkA.exists())
        assertTrue(junkB.exists())
        assertTrue(keep.exists())
        assertTrue(topLevel.exists())
    }

    /** A source that fails mid-scan does not leave the queue marked busy: the next scan runs to its end. */
    @Test
    fun aScanThatFailsLeavesTheQueueFreeForTheNextScan() {
        var failing = true
        val source = object : MediaSource() {
            override fun queryItems(callback: Consumer<ListItem>): Boolean {
                if (failing) throw IllegalStateException("the storage went away")
                return false
            }
            override fun deleteItems(item: ListItem) = false
        }
        val queue = DeleteQueue(DeleteQueue.Builder().setItems(listOf(source)))
        assertTrue(runCatching { runBlocking { queue.start() } }.isFailure)
        failing = false
        var last: Config? = null
        queue.pending.observeForever(Observer { last = it })
        runBlocking { queue.start() }
        ShadowLooper.idleMainLooper()
        assertEquals(102, last?.retries)
    }
}
