package app.storage.scan2

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import app.adapt.files.DeleteQueue
import app.adapt.files.PackageScanner
import app.cache.tasks.TaskRegistry
import app.db.entity.RecordDetail
import app.model.data.AppSizeInfo
import app.model.data.ListItem
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import testing.waitUntil

/**
 * The app-cache and uninstall-residue measuring as AppListTask/InstalledAppsTask run it (before Android 11): the
 * path-rule records of the junk-rule database go through [PackageScanner], which adds each package's own folder;
 * [PackageSizeTask] measures the folders on the shared storage per package; cleaning a package's selection through
 * [TaskRegistry] deletes exactly those folders.
 */
@RunWith(RobolectricTestRunner::class)
class PackageSizeTaskTest {

    @Test
    fun residueOfAnUninstalledAppIsMeasuredAndCleanedWhileTheInstalledAppKeepsItsFiles() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.installed.app"
            applicationInfo = ApplicationInfo().apply { packageName = "com.installed.app" }
        })
        val storage = Environment.getExternalStorageDirectory()
        // Android keeps each package's folder beside this app's own one.
        val appFolders = generateSequence(app.getExternalFilesDir(null)) { it.parentFile }
            .first { it.name == app.packageName }.parentFile!!
        val goneFolder = File(appFolders, "com.gone.app/cache").apply { mkdirs() }
        File(goneFolder, "a.bin").writeBytes(ByteArray(4096))
        val leftOver = File(storage, "LeftOver/gone").apply { mkdirs() }
        File(leftOver, "b.bin").writeBytes(ByteArray(500))
        val installedFolder = File(appFolders, "com.installed.app").apply { mkdirs() }
        File(installedFolder, "c.bin").writeBytes(ByteArray(1000))

        // The rules name the uninstalled app's own folder and a folder it left on the storage root.
        val ownRule = File(appFolders, "com.gone.app").relativeTo(storage).path
        val rules = listOf(
            RecordDetail(1L, "com.gone.app", "Gone App", 1, 0, "cache", ownRule, "", 1, ""),
            RecordDetail(2L, "com.gone.app", "Gone App", 1, 0, "cache", "LeftOver/gone", "", 1, ""),
        )
        val byPackage = PackageScanner.scanPackages(listOf("com.installed.app"), rules)
        assertEquals(setOf("com.gone.app", "com.installed.app"), byPackage.keys)
        assertEquals(2, byPackage["com.gone.app"]!!.size) // its own folder once, plus the left-over folder

        val groups = ArrayList<ListItem>()
        PackageSizeTask().calculateSizes(byPackage, 16, Consumer { groups.add(it) })
        val gone = groups.single { it.appName == "com.gone.app" }
        assertEquals("Gone App", gone.title)
        assertEquals(4596L, gone.count)
        assertEquals(1000L, groups.single { it.appName == "com.installed.app" }.count)

        val freed = ArrayList<Long>()
        val builder = DeleteQueue.Builder().setItems(emptyList()).setPriority(16)
        builder.callback = object : DeleteQueue.Callback2 {
            override fun onResult(priority: Long, statistics: List<AppSizeInfo>) {
                synchronized(freed) { freed.add(priority) }
            }
        }
        TaskRegistry.getInstance().pendingTasks[16] = DeleteQueue(builder)
        TaskRegistry.getInstance().deliverResults(16, gone.children!!)
        waitUntil("the clean") { synchronized(freed) { freed.isNotEmpty() } }
        assertEquals(listOf(4596L), freed)
        assertFalse(goneFolder.exists())
        assertFalse(leftOver.exists())
        assertTrue(File(installedFolder, "c.bin").exists())
    }
}
