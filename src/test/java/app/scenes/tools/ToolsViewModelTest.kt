/*
 * Checks that the tools view model, made through its factory, publishes the eight tool types in
 * order and gives each item its icon in the revision field.
 */
package app.scenes.tools

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.lib.cleanupx.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ToolsViewModelTest {

    @Test
    fun theToolsViewModelListsTheEightToolsWithTheirIcons() {
        val model = ViewModelProvider(ViewModelStore(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
        // Runs posted main-thread work so the list value has arrived before it is read.
        ShadowLooper.idleMainLooper()

        val tools = model.toolsLiveData.value!!.items!!
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tools.map { it.type })
        // The icon the provider gives each type is the one the list shows (revision).
        assertEquals(R.drawable.cleanup_icon_tools_weather, tools[0].revision)
        // In the order checked above, index 4 is type 511 and index 7 is type 811.
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, tools[4].revision)
        assertEquals(R.drawable.cleanup_icon_tools_album, tools[7].revision)
    }
}
