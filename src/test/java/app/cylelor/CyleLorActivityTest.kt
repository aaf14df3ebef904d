package app.cylelor

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.core.R
import app.cylelor.ui.CleanupMediaFragment
import app.model.data.AppSizeInfo
import app.model.data.ListItem
import app.selection.ItemSelector
import com.base.core.app.ui.fragment.FragmentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The document cleanup page (child 4) as the cleaner home opens it: the home hands the scanned documents over in
 * the page holder (key 104) and names the page in an extra (key 183), both hidden keys whose stand-ins give "#"+key.
 * The first tab lists every document with its size under its date group; ticking one and pressing clean deletes
 * exactly that file.
 */
@RunWith(RobolectricTestRunner::class)
class CyleLorActivityTest {

    @Test
    fun documentPageListsTheFilesWithSizesAndCleanDeletesTheTickedOne() {
        val (notes, report) = docFiles()
        val (activity, rows) = openDocumentPage(notes, report)
        assertEquals(listOf("notes.txt" to "500B", "report.pdf" to "2.00KB"), rows.map {
            it.findViewById<TextView>(R.id.name_text).text.toString() to it.findViewById<TextView>(R.id.size_text).text.toString()
        })
        // With documents to show, the page's empty view stays hidden.
        assertFalse(((rows.first().parent as View).parent.parent as View).findViewById<View>(R.id.empty_view).isShown)

        // Nothing ticked: the clean hint is off; ticking a document turns it on.
        val hint = activity.findViewById<View>(R.id.clean_hint)
        assertFalse(hint.isEnabled)
        rows.first().findViewById<View>(R.id.select_area).performClick()
        assertTrue(hint.isEnabled)
        activity.findViewById<View>(R.id.clean_button).performClick()
        assertFalse(notes.exists())
        assertTrue(report.exists())
    }

    /** Share takes one document only: with two ticked it says so and starts nothing; with one it offers a chooser. */
    @Test
    fun shareOffersAChooserForOneTickedDocumentOnly() {
        val (notes, report) = docFiles()
        val (activity, rows) = openDocumentPage(notes, report, Uri.fromFile(notes))
        rows.forEach { it.findViewById<View>(R.id.select_area).performClick() }
        activity.findViewById<View>(R.id.share_button).performClick()
        val shadow = Shadows.shadowOf(activity)
        assertNull(shadow.nextStartedActivity)
        assertEquals("#65", ShadowToast.getTextOfLatestToast())

        rows.last().findViewById<View>(R.id.select_area).performClick()
        activity.findViewById<View>(R.id.share_button).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadow.nextStartedActivity.action)
    }

    /** The image page opened with nothing scanned: select-all selects nothing. */
    @Test
    fun selectAllOnAnImagePageWithNothingScannedSelectsNothing() {
        ItemSelector.instance.clearSelection()
        FragmentHolder.holder = FragmentHolder().apply { put("#104", ListItem(title = "pictures")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("#183", 2)
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val media = activity.supportFragmentManager.findFragmentById(R.id.fra_container) as CleanupMediaFragment
        media.requireView().findViewById<View>(R.id.select_button).performClick()
        assertEquals(emptyList<AppSizeInfo>(), ItemSelector.instance.selectedLiveData.value)
    }

    private fun docFiles(): Pair<File, File> {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "work").apply { mkdirs() }
        return File(dir, "notes.txt").apply { writeBytes(ByteArray(500)) } to File(dir, "report.pdf").apply { writeBytes(ByteArray(2048)) }
    }

    private fun openDocumentPage(notes: File, report: File, notesUri: Uri? = null): Pair<CyleLorActivity, List<View>> {
        val docs = listOf(report, notes).map {
            AppSizeInfo(appName = it.name, versionName = it.name, cacheSize = it.length(), dataSize = it.lastModified(), path = it.absolutePath)
        }
        docs[1].iconUri = notesUri
        ItemSelector.instance.clearSelection()
        FragmentHolder.holder = FragmentHolder().apply { put("#104", ListItem(title = "docs", children = docs)) }

        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("#183", 4)
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<ViewGroup>(android.R.id.content).allViews()
            .filterIsInstance<RecyclerView>().first { it.isShown }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return activity to list.allViews().filter { it.findViewById<View>(R.id.name_text) != null && it.id != R.id.name_text }
            .filter { it.parent === list }
    }

    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())
}
