/*
 * Runs the speed test page end to end. A local HTTP server serves a 256 KB file, and a cached
 * online config naming its URL is restored through AppRuntime.
 * VelocityLandingStyle.showWithCallback then opens NetworkTestFragment in a container. The test
 * waits for the callback and expects true, a speed text ending in "/s" and the progress bar at
 * 100.
 */
package app.network.test

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.base.core.di.component.holder.AppComponentHolder
import app.base.core.di.component.holder.BaseAppComponent
import app.config.online.AppRuntime
import app.cooling.function.VelocityLandingStyle
import app.model.data.Consumer
import base.text.BytesDecoder
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class NetworkTestFragmentTest {

    @After
    fun tearDown() = testing.forgetOnlineSession()

    @Test
    fun theSpeedPageDownloadsTheFileTheOnlineConfigNamesAndShowsTheSpeed() {
        val file = ByteArray(256 * 1024) { it.toByte() }
        // Port 0 lets the system pick a free port on the loopback address; server.address.port
        // reads it back for the URL.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/speed.bin") { exchange ->
            exchange.sendResponseHeaders(200, file.size.toLong())
            exchange.responseBody.use { it.write(file) }
        }
        server.start()
        try {
            // The online config (restored from the app's cache) names the test file on this machine.
            val app = RuntimeEnvironment.getApplication()
            AppComponentHolder.baseAppComponent = BaseAppComponent(app)
            val urlKey = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 89)
            // The quotes are escaped because this JSON is stored as a string value inside the
            // outer config JSON, under the key urlKey.
            val urls = """{\"wifi_url\":\"http://127.0.0.1:${server.address.port}/speed.bin\"}"""
            app.getSharedPreferences("kv_database", 0).edit()
                .putString(BytesDecoder.decode(byteArrayOf(), 18), """{"values":{"$urlKey":"$urls"}}""").commit()
            AppRuntime.scheduleRefresh()
            waitUntil("the online config") { AppRuntime.session.isValid() }

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The container gets a fixed id because fragments are added to a container by its id.
            val container = FrameLayout(activity).apply { id = 0x7f0f0001 }
            activity.setContentView(container)
            val result = AtomicReference<Boolean>()
            VelocityLandingStyle().showWithCallback(activity, container, object : Consumer<Boolean> {
                override fun accept(input: Boolean) = result.set(input)
            })

            waitUntil("the speed test") { result.get() != null }
            assertEquals(true, result.get())
            val page = activity.supportFragmentManager.fragments.single() as NetworkTestFragment
            assertTrue(page.binding.speedText.text.endsWith("/s"))
            assertEquals(100, page.binding.progress.progress)
        } finally {
            // Stops the server at once, even when an assert or a wait above fails.
            server.stop(0)
        }
    }
}
