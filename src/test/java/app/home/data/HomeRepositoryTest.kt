/*
 * Tests HomeRepository over HomeDataImpl. While DeviceInfo.started is false, filterMenuItems keeps
 * every item. Once it is true, it drops items with iacEnabled and marks a raEnabled item pending
 * when its time is two days old, leaving a fresh one not pending, all without changing the given
 * list. getHomeMenuData splits the default menu into shown, pending and trashed lists.
 */
package app.home.data

import app.data.model.Settings2
import app.debug.support.DeviceInfo
import app.home.data2.HomeDataImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {

    @After
    fun tearDown() {
        // DeviceInfo.started is process-wide and the first test sets it to true, so it is reset
        // after each test.
        DeviceInfo.started = false
    }

    @Test
    fun plainModeDropsIacItemsAndStaleRedDotItemsArePending() {
        val repo = HomeRepository(HomeDataImpl())
        val day = 24L * 60 * 60 * 1000
        val stale = Settings2(1, System.currentTimeMillis() - 2 * day, raEnabled = true)
        val fresh = Settings2(2, System.currentTimeMillis(), raEnabled = true)
        val hiddenInPlainMode = Settings2(3, iacEnabled = true)
        val given = listOf(stale, fresh, hiddenInPlainMode)

        assertEquals(3, repo.filterMenuItems(given)!!.size)

        DeviceInfo.started = true
        val shown = repo.filterMenuItems(given)!!
        assertEquals(listOf(stale, fresh), shown)
        assertEquals(3, given.size)
        assertTrue(stale.pending)
        assertFalse(fresh.pending)
    }

    @Test
    fun homeMenuDataHasTheDefaultListsWithTheirIcons() {
        val context = RuntimeEnvironment.getApplication()
        // Moves the install time three days back on the shadow package info before the repository
        // reads it; the expected shown, pending and trashed lists below assume this install age.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).firstInstallTime =
            System.currentTimeMillis() - 3 * 24L * 60 * 60 * 1000
        val page = runBlocking { HomeRepository(HomeDataImpl()).getHomeMenuData() }
        assertEquals(listOf(18, 1, 25, 12, 22, 21), page.items!!.map { it.type })
        assertEquals(listOf(6), page.pendingItems!!.map { it.type })
        assertEquals(listOf(4, 17, 2, 23, 24, 20, 16, 19, 8, 26), page.trashedItems!!.map { it.type })
        assertEquals(app.home.R.drawable.ic_func_camera_check, page.pendingItems!![0].revision)
        assertEquals(3, page.totalCount)
    }
}
