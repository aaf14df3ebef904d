/*
 * Checks that a forced SessionManager update reads the session file that LocalServer serves from a
 * temporary folder.
 */
package app.config.online

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.local.LocalServer
import testing.forgetOnlineSession
import testing.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OnlineConfigFetchTest {
    @get:Rule
    val data = TemporaryFolder()

    @Test
    fun forcedUpdateFetchesTheSessionFromTheServer() {
        File(data.root, "session.json").writeText("""{"values":{"news_sdk":"local"}}""")
        val server = LocalServer(data.root)
        server.start()
        try {
            SessionManager.update(true)
            waitUntil("the online session") { SessionManager.getSession() != null }
            assertEquals("local", SessionManager.instance.getSessionValue("news_sdk"))
        } finally {
            // stop and forgetOnlineSession run even when the wait or the assertion fails, so
            // neither the server nor the cached session leaks into later tests.
            server.stop()
            forgetOnlineSession()
        }
    }
}
