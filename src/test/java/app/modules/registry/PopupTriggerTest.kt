package app.modules.registry

import android.content.Intent
import ad.config.AppConfig
import app.config.online.SessionManager
import app.pay.launcher.PayLauncher
import app.popup.scenes.flow.PopupArgs
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitUntil

/**
 * A charger plugged in reaches the popup module hub (the receiver the start registers); the online config's route
 * rule picks the page: its name is the hidden route name whose stand-in gives "#164", which the router hands to the
 * scene popup factory, and the popup host is opened for the page.
 */
@RunWith(RobolectricTestRunner::class)
class PopupTriggerTest {

    @Test
    fun powerConnectedOpensThePopupHostForTheConfigsRoute() {
        val app = RuntimeEnvironment.getApplication()
        SessionManager.instance.appConfig = Gson().fromJson("""{"routes":[{"name":"#164"}]}""", AppConfig::class.java)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))

        var started: Intent? = null
        waitUntil("the popup host") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(PayLauncher.PopupHostActivity::class.java.name, started!!.component!!.className)
        // The page handed to the host: the scene popup with the scene that the rule's name picks (21).
        val pending = PayLauncher::class.java.getDeclaredField("pending").apply { isAccessible = true }
        val launcher = (pending.get(null) as Map<*, *>).values.single() as PayLauncher
        val args = launcher.fragment.requireArguments().getParcelable<PopupArgs>(PopupScenesFragment.KEY_ARGS)!!
        assertEquals(21, args.sceneId)
    }
}
