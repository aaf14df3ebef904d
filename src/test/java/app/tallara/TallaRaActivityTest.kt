/*
 * Follows the H5 play route to the game activity, then calls the activity's bridge directly as the
 * page's SDK would. A placement call puts a banner container over the web view at the given
 * position, a second call with the same id clears it, and a third call finishes the activity.
 */
package app.tallara

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.libVigame.draw.WbTallaRa
import com.tz.gg.pipe.h5.H5Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TallaRaActivityTest {

    @Test
    fun h5PlayOpensTheGamePageWhichPlacesAndClearsItsBannerAndClosesThePage() {
        val context: Application = RuntimeEnvironment.getApplication()
        val play = ARouter.getInstance().build("/h5/play").navigation() as H5Play
        assertTrue(play.canPlay(context))
        val started = shadowOf(context).nextStartedActivity
        assertEquals(TallaRaActivity::class.java.name, started.component?.className)

        // Building from the captured intent gives the activity the same extras the route put in
        // it.
        val activity = Robolectric.buildActivity(TallaRaActivity::class.java, started).setup().get()
        val container = activity.findViewById<FrameLayout>(app.h5.R.id.webViewContainer)
        val webView = container.getChildAt(0) as WebView

        // the page (through the SDK's bridge) asks for a banner at (30, 120): it is placed over the page there
        val bridge = TallaRaActivity.TallaRaListener(activity, WbTallaRa(activity))
        bridge.ooo0oooO("banner-1", 30, 120, 300, 50)
        // Lets the placement posted to the main thread run before the banner is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val banner = bridge.container as FrameLayout
        assertSame(webView, banner.parent)
        // WebView extends the deprecated AbsoluteLayout, so a child's params are that layout's,
        // holding x and y.
        @Suppress("DEPRECATION")
        val params = banner.layoutParams as AbsoluteLayout.LayoutParams
        assertEquals(30, params.x)
        assertEquals(120, params.y)

        bridge.o0oo0ooo("banner-1")
        assertNull(bridge.container)

        bridge.oo0O00O0()
        assertTrue(activity.isFinishing)
    }
}
