package app.manager.ui

import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.cleanup.appsize.ui.ReverseIndexComparator
import app.home.menu.ui.AppManagerAdapter
import app.model.file.FileItem
import app.settings.state.SettingsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The app manager's list as its pages build it: rows show each app's name and APK size, ticking one shows the
 * picked size, and uninstall asks for exactly the ticked app. FileItem's init parses a hidden UUID (key 74) that
 * throws here, so the items are made without running it.
 */
@RunWith(RobolectricTestRunner::class)
class AppManagerAdapterTest {

    private fun item(dir: File, pkg: String, label: String, size: Int): FileItem {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val item = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, FileItem::class.java) as FileItem
        val apk = File(dir, "$pkg.apk").apply { writeBytes(ByteArray(size)) }
        mapOf("name" to pkg, "mimeType" to label, "icon" to ColorDrawable(0), "summary" to "", "createdAt" to 1L,
            "modifiedAt" to 1L, "sizeBytes" to size.toLong(), "path" to apk.path, "hidden" to false).forEach { (k, v) ->
            FileItem::class.java.getDeclaredField(k).apply { isAccessible = true }.set(item, v)
        }
        return item
    }

    @Test
    fun listsAppsAndUninstallsTheTickedOne() {
        val activity = Robolectric.buildActivity(AppManagerActivity::class.java).get()
        val apps = linkedSetOf(item(activity.cacheDir, "com.small", "Small", 100), item(activity.cacheDir, "com.big", "Big", 900))
        assertEquals(listOf("com.big", "com.small"), apps.sortedWith(ReverseIndexComparator()).map { it.name })

        val adapter = AppManagerAdapter(apps, activity, true)
        assertEquals(2, adapter.itemCount)
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(row, 1)
        assertEquals("Big", row.appName.text.toString())
        assertEquals("900 B", row.appSize.text.toString())

        row.selectBox.isChecked = true
        val state = ViewModelProvider(activity).get(SettingsState::class.java)
        assertTrue(state.currentPath.value!!.contains("900 B"))

        adapter.openAppDetails()
        val started = shadowOf(activity).nextStartedActivity
        assertTrue(started.dataString!!.endsWith("com.big"))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(true, state.loading.value)
    }
}
