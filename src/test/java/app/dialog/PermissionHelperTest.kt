/*
 * Walks PermissionHelper through a refusal and a later grant within one activity. Callback results
 * are collected in a list. The system request is answered as denied by calling
 * onRequestPermissionsResult directly, and the dialog fragment is then driven through its settings
 * button. The second request checks that an already granted permission calls back at once, without
 * any system round trip.
 */
package app.dialog

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import app.permission.dialog.PermissionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    @Test
    fun refusedPermissionShowsTheDialogWhoseButtonOpensSettings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(app.R.style.AppTheme)
        val results = mutableListOf<Boolean>()

        // As a scene asks for its permission: not granted, so the system is asked.
        PermissionHelper.requestPermission(activity) { results += it }
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull(request)
        // Every requested permission is denied, and the array is sized from the request so it
        // still matches if more permissions are asked for.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()

        // Refused for good: the scene hears "no" and the explanation dialog shows.
        assertEquals(listOf(false), results)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().single()
        assertTrue(dialog.isAdded)
        dialog.binding.settingsButton.performClick()
        ShadowLooper.idleMainLooper()
        val settings = shadowOf(activity.application).nextStartedActivity
        // The started settings intent targets this app: the scheme-specific part of its data is
        // the package name.
        assertEquals(activity.packageName, settings.data!!.schemeSpecificPart)
        assertFalse(dialog.isAdded)

        // Once the user grants it, the scene goes on at once.
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        PermissionHelper.requestPermission(activity) { results += it }
        // No looper idling is needed here, because the result arrives during requestPermission, so
        // the list reads false and then true.
        assertEquals(listOf(false, true), results)
    }
}
