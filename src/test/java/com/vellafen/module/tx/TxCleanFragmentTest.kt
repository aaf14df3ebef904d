package com.vellafen.module.tx

import android.os.Environment
import androidx.lifecycle.Observer
import app.adapt.files.DeleteQueue
import app.cache.scan.CacheScanner
import app.cache.tasks.TaskRegistry
import app.clean.junk.ui.ItemsChangeCallback
import app.clean.junk.ui.TxCleanRefreshAction
import app.model.data.Config
import app.storage.util.FileOps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import testing.waitUntil

/**
 * The rule the QQ clean page (pageType 4) rests on: its scan queue, registered under type 4, finds the files in the
 * QQ folders with their sizes; the page's clean step (what the QQ cache scene calls when done) hands the page's
 * selection to that queue, which deletes exactly those files. The page itself stops at a hidden Lottie asset name.
 */
@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {

    @Test
    fun qqScanFindsTheFilesAndThePageCleanDeletesOnlyTheSelection() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val page = TxCleanFragment() // the page itself stops at its hidden animation asset (see README)

        // The QQ folders as the scanner's decoder stand-ins name them: <storage>#18/<dir>/<file>#57
        val dir = File(FileOps.getAppStorageDirPath() + "#18", "qq").apply { mkdirs() }
        val a = File(dir, "a.#57").apply { writeBytes(ByteArray(700)) }
        val b = File(dir, "b.#57").apply { writeBytes(ByteArray(300)) }
        val queue = DeleteQueue(DeleteQueue.Builder().setItems(listOf(CacheScanner())).setPriority(4).apply {
            callback = ItemsChangeCallback()
        })
        var last: Config? = null
        queue.pending.observeForever(Observer { last = it })
        TaskRegistry.getInstance().register(queue)
        waitUntil("the scan") { last?.retries == 102 }
        val found = last!!.callback!!.entries!!.single()
        assertEquals(1000L, found.count)

        page.listItems.addAll(found.children!!.filter { it.path == a.absolutePath })
        TxCleanRefreshAction(page).invoke()
        waitUntil("the clean") { !a.exists() }
        assertFalse(a.exists())
        assertTrue(b.exists())
    }
}
