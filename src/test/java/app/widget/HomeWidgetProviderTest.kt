package app.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.WorkManager
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import net.hjaandroidfvc.szctsfactor.qcw.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowTrafficStats
import testing.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeWidgetProviderTest {

    @Test
    fun hostUpdatesShowTheDevicesNetworkSpeed() {
        val app = RuntimeEnvironment.getApplication()
        // a device starts the manifest's providers with the process (WorkManager's initializer among them);
        // Robolectric creates a provider when it is first asked for
        ShadowContentResolver.getProvider(Uri.parse("content://${app.packageName}.androidx-startup"))
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        ShadowTrafficStats.setTotalRxBytes(1_000)
        ShadowTrafficStats.setTotalTxBytes(0)
        // the host places the widget: its first update takes the traffic counters as the starting point
        val id = widgets.createWidget(HomeWidgetProvider::class.java, R.layout.qn5)
        val text = { widgets.getViewFor(id).findViewById<TextView>(R.id.plk).text.toString() }
        assertEquals("B/s 0.0", text())

        // placing the first widget enables the provider: its updater worker refreshes the widget, reschedules itself
        val runs = { WorkManager.getInstance(app).getWorkInfosByTag(SpeedWidgetUpdaterWork::class.java.name).get() }
        val first = runs().map { it.id }
        waitUntil("the updater worker's first run") { runs().any { it.id !in first } }

        // 2 MB more traffic in the next second: the host's next update shows 2 MB/s
        ShadowTrafficStats.setTotalRxBytes(1_000 + 2 * 1024 * 1024)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        widgets.getAppWidgetProviderFor(id).onReceive(
            app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        assertEquals("MB/s 2.0", text())
        assertEquals(100, widgets.getViewFor(id).findViewById<ProgressBar>(R.id.zet).progress)
    }
}
