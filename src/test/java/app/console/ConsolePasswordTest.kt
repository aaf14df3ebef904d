package app.console

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.console.home.state.ConsoleFragment
import app.console.home.state.ConsoleSettingsDialog
import app.console.home.state.PasswordPromptRunnable
import app.console.home.state.WbVerConsoleFragment
import app.lifecycle.throttle.ConfigKeys
import app.mine.MineFragmentTest
import app.repo.kv.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsolePasswordTest {

    @Test
    fun eighthTapAsksForThePasswordAndAnAcceptedPasswordOpensTheConsole() {
        val controller = Robolectric.buildActivity(MineFragmentTest.HostActivity::class.java).setup()
        val host = controller.get()
        val prompt = PasswordPromptRunnable(host)
        repeat(7) { prompt.run() }
        assertNull(ShadowDialog.getLatestDialog())
        prompt.run()
        val passwordDialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(passwordDialog.isShowing)
        // A wrong password closes the prompt and opens nothing.
        editText(passwordDialog.window!!.decorView)!!.setText("wrong")
        passwordDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(passwordDialog.isShowing)
        assertFalse(prompt.store.decodeBool(prompt.passwordKey))
        assertTrue(host.supportFragmentManager.fragments.none { it is ConsoleSettingsDialog })

        // Once the password has been accepted (the prompt's flag is stored), the next tap opens the console.
        prompt.store.encode(prompt.passwordKey, true)
        prompt.run()
        ShadowLooper.idleMainLooper()
        val dialog = host.supportFragmentManager.fragments.single { it is ConsoleSettingsDialog }
        val console = dialog.childFragmentManager.fragments.filterIsInstance<ConsoleFragment>().single()
        val list = console.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Version, mask and time rows; with no online session each says so (hidden text 83).
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("#251: #83", "#41: #83", "#179: #83"), rows)

        assertFalse(SharedPrefsHelper.getBoolean(ConfigKeys.EXP_SWITCH_KEY, false))
        console.binding.checkBox.performClick()
        assertTrue(SharedPrefsHelper.getBoolean(ConfigKeys.EXP_SWITCH_KEY, false))

        // Below it the versions page: its title (hidden text 97) and a row per entry of its asset folder (hidden: the root).
        val versions = dialog.childFragmentManager.fragments.filterIsInstance<WbVerConsoleFragment>().single()
        val versionList = versions.getRecyclerView()
        repeat(50) { if (versionList.adapter == null) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        versionList.measure(0, 0)
        versionList.layout(0, 0, 1080, 1920)
        val title = ((versions.requireView() as ViewGroup).getChildAt(0) as TextView).text.toString()
        val versionRows = (0 until versionList.childCount).map { (versionList.getChildAt(it) as TextView).text.toString() }
        assertEquals("#97", title)
        // Each row splits an entry at its first '-': "name-version" shows as "name: version".
        assertTrue(versionRows.contains("images/android: logo-mask.png"))
        assertEquals(host.assets.list("")!!.toList(), versionRows.map { it.replaceFirst(": ", "-").removeSuffix("-") })

        // Turned (the activity is made again): both console pages come back inside the restored dialog.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val restored = controller.get().supportFragmentManager.fragments.single { it is ConsoleSettingsDialog }
        assertEquals(2, restored.childFragmentManager.fragments.size)
        restored.childFragmentManager.fragments.forEach { assertSame(restored.view, it.requireView().parent) }
    }

    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }
}
