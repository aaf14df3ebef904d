package com.vellafen.sceneslib.ui.junkDetail

import android.widget.TextView
import app.model.data.AppSizeInfo
import app.model.data.ListItem
import com.base.core.app.ui.fragment.FragmentHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.container.FragmentContainerActivity

/**
 * The junk detail page (/scene/fragment/junk_detail) groups the scanned junk by kind, then by app; unchecking an app
 * leaves its files out of the total and of the selection that the clean button hands on. Keys are hidden strings:
 * the page reads the scan under "#151" and puts the selection under "#136" (the decoder stand-ins' values).
 */
@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {

    @After
    fun tearDown() {
        FragmentHolder.holder = null
    }

    @Test
    fun showsTheScannedJunkAndCleansTheSelection() {
        val scan = mutableListOf(
            ListItem(1, "App A", "pkg.a", null, 150, null, listOf(
                AppSizeInfo(packageName = "pkg.a", fileCount = 1, cacheSize = 100, path = "/a1"),
                AppSizeInfo(packageName = "pkg.a", fileCount = 2, cacheSize = 50, path = "/a2"))),
            ListItem(1, "App B", "pkg.b", null, 30, null, listOf(
                AppSizeInfo(packageName = "pkg.b", fileCount = 1, cacheSize = 30, path = "/b1"))))
        val page = JunkDetailFragment()
        val holder = FragmentHolder().apply { put("#151", scan); put("Contain:Fragment", page) }
        FragmentHolder.holder = holder
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = page.mBinding.recyclerView
        fun layout() = list.run { measure(1000, 2000); layout(0, 0, 1000, 2000) }
        fun texts(row: Int) = list.getChildAt(row).findViewById<TextView>(app.R.id.name_view)?.text.toString()

        layout()
        assertEquals(2, list.adapter!!.itemCount) // two kinds: files of kind 1 (130 B), of kind 2 (50 B)
        assertTrue(page.mBinding.cleanButton.text.endsWith("180B"))

        list.getChildAt(0).performClick() // open the first kind: App A and App B
        ShadowLooper.idleMainLooper()
        layout()
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("App A", texts(1))
        list.getChildAt(1).findViewById<android.view.View>(app.R.id.action_button).performClick() // uncheck App A
        ShadowLooper.idleMainLooper()
        assertTrue(page.mBinding.cleanButton.text.endsWith("80B"))

        page.mBinding.cleanButton.performClick()
        ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        val selection = holder["#136"] as List<AppSizeInfo>
        assertEquals(setOf("/b1", "/a2"), selection.map { it.path }.toSet())
        assertTrue(activity.isFinishing)
    }
}
