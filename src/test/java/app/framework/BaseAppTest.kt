package app.framework

import org.robolectric.RuntimeEnvironment
import app.base.core.di.component.holder.AppComponentHolder
import app.framework.base.core.app.host.BaseApp
import app.pages.cache.PageCache
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.text.codec.lookup.ResourceLookup
import o0OoOOo0.oOOo0o0.o00OOOO0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseAppTest {

    private fun pageFor(key: String): String {
        var found = ""
        PageCache.instance.lookupPage(key) { found = it }
        return found
    }

    @Test
    fun startsAndRunsItsCallbacksInPriorityOrder() {
        val app = RuntimeEnvironment.getApplication() as BaseApp

        // the global holder is set and gives the application
        assertSame(app, AppComponentHolder.baseAppComponent.context())
        assertSame(app, BaseApp.baseAppComponent.context())

        // enabled callbacks only, highest priority first
        val callbacks = app.callbacks
        assertTrue(callbacks.isNotEmpty())
        assertTrue(callbacks.all { it.isEnabled() })
        assertEquals(callbacks.sortedByDescending { it.getPriority() }, callbacks)
        assertFalse(callbacks.any { it is app.startup2.AppStartupCallback })

        // app.startup.AppStartupCallback ran: its deep-link pages are in the page cache
        assertTrue(callbacks.any { it is app.startup.AppStartupCallback })
        assertEquals(o00OOOO0.ooO0OO0O(byteArrayOf(), 56), pageFor(o00OOOO0.ooO0OO0O(byteArrayOf(), 42)))
        assertEquals(ResourceLookup.decode(byteArrayOf(), 140), pageFor(ResourceLookup.decode(byteArrayOf(), 223)))
        // the disabled app.startup2.AppStartupCallback did not run
        assertEquals("", pageFor(ByteStringDecoder.decode(byteArrayOf(), 123)))
    }

    @Test
    fun theSdkStartCallbackSetsTheAdComponentAndTheLogSink() {
        val application = RuntimeEnvironment.getApplication() as BaseApp

        // app.startup3.AppStartupCallback (highest priority) runs first
        assertTrue(application.callbacks.first() is app.startup3.AppStartupCallback)
        // it set the ad component to the Kinetic SDK adapter and the app's log sink
        assertTrue(app.component.AppModule.moduleLazy.value.component is app.config.code.KineticSdkAdapter)
        assertTrue(app.logging.core.Logger.getInstance().value is app.log.AppLogger)
    }
}
