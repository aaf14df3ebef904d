package app.channel.fragment

import androidx.fragment.app.Fragment
import app.debug.support.ThrottleGate
import com.app.content.config.online.ad.ErrorReporter
import io.reactivex.rxjava3.functions.BiFunction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.download.DownloadSession

@RunWith(RobolectricTestRunner::class)
class ChannelFragmentProviderTest {

    @After
    fun tearDown() {
        FragmentCache.entries = null
        ThrottleGate.remoteFlag = false
    }

    private fun provider(item: ErrorReporter.source) =
        ChannelFragmentProvider(item, object : DownloadSession {}, useCache = true, selected = false,
            lazyLoad = true, keepAlive = true)

    @Test
    fun withoutNewsConfigTheNavItemsPageComesFromTheFactoryUnlessBlocked() {
        val page = Fragment()
        var asked: Pair<Int, FragmentCache.Options2>? = null
        FragmentCache.entries = BiFunction { kind, options -> asked = kind to options; page }

        // No news source in the session: a nav item with a target gets its page from the factory.
        assertSame(page, provider(ErrorReporter.source("news", "page")).loadFragment().blockingGet())
        val (kind, options) = asked!!
        assertEquals(1, kind) // not the selected tab
        assertTrue(options.retain && options.prefetch && options.added)

        // A nav item without a type fails.
        provider(ErrorReporter.source()).loadFragment().test().assertError(IllegalStateException::class.java)

        // The remote risk flag blocks the page and reports code 13.
        ThrottleGate.remoteFlag = true
        provider(ErrorReporter.source("news", "page")).loadFragment().test()
            .assertError(IllegalStateException::class.java)
        assertEquals(13, ThrottleGate.reported.last())
    }
}
