/*
 * Lays out a real RecyclerView in an activity, with both row types registered on one
 * MultiTypeAdapter: ItemBatch rows drawn by CleanupCategoryAdapter and AppSizeInfo rows by
 * CleanupMediaAdapter. The items put the batch first and then its files, so child 0 is the header
 * and children 1 and 2 are a.jpg and b.jpg. The selection lives in the shared ItemSelector
 * instance, which is cleared before the checks so that earlier tests leave nothing selected.
 */
package app.cleanup.adapter

import android.app.Activity
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.model.data.AppSizeInfo
import app.model3.ItemBatch
import app.selection.ItemSelector
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The media cleanup list (images/videos): a date group header row and one row per file with its size; the row's
 * check box selects exactly that file in the page's selection, a second click takes it out again, and the header's
 * fold button reports the group's new state to the page.
 */
@RunWith(RobolectricTestRunner::class)
class CleanupMediaAdapterTest {

    @Test
    fun rowsShowSizesAndTheCheckBoxSelectsExactlyThatFile() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        val a = File(dir, "a.jpg").apply { writeBytes(ByteArray(2048)) }
        val b = File(dir, "b.jpg").apply { writeBytes(ByteArray(500)) }
        val items = listOf(a, b).map { AppSizeInfo(appName = it.name, cacheSize = it.length(), path = it.absolutePath) }

        var folded: Pair<Boolean, ItemBatch>? = null
        val adapter = MultiTypeAdapter().apply {
            register(ItemBatch::class.java, CleanupCategoryAdapter { active, batch, _ -> folded = active to batch })
            register(AppSizeInfo::class.java, CleanupMediaAdapter(null))
            this.items = listOf(ItemBatch(true, 1, items)) + items
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Measuring and laying out by hand at 1080 by 1920 makes the list create its three rows
        // without waiting for a frame.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        ItemSelector.instance.clearSelection()

        assertEquals(3, list.childCount)
        // 2048 bytes reads as 2.00KB and 500 bytes as 500B, each after the leading "#20".
        assertEquals("#202.00KB", list.getChildAt(1).findViewById<TextView>(R.id.size_text).text.toString())
        assertEquals("#20500B", list.getChildAt(2).findViewById<TextView>(R.id.size_text).text.toString())

        list.getChildAt(2).findViewById<android.view.View>(R.id.check_box).performClick()
        assertEquals(listOf(items[1]), ItemSelector.instance.selectedLiveData.value)
        list.getChildAt(2).findViewById<android.view.View>(R.id.check_box).performClick()
        assertEquals(emptyList<AppSizeInfo>(), ItemSelector.instance.selectedLiveData.value)

        // The batch was built with true as its first argument, and clicking the header reports
        // false along with that same batch and both of its files.
        list.getChildAt(0).performClick()
        assertFalse(folded!!.first)
        assertEquals(items, folded!!.second.items)
    }
}
