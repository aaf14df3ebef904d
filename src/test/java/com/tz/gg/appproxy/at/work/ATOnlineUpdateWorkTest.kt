package com.tz.gg.appproxy.at.work

import android.net.Uri
import app.session.auth.SessionStore
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import server.local.LocalServer
import testing.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {
    @get:Rule
    val data = TemporaryFolder()

    @Test
    fun updateWorkLoadsTheSessionFromTheServer() {
        File(data.root, "atActive/V1").mkdirs()
        File(data.root, "atActive/V1/.json").writeText("""{"atCtr":"1","atTime":1234,"reportCtr":"1"}""")
        val server = LocalServer(data.root)
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            ShadowContentResolver.getProvider(Uri.parse("content://${app.packageName}.androidx-startup"))
            // the connectivity service's name is hidden (NetworkUtil key 159): the work sees no network, so it
            // loads the session (no cached one: the signed request to the server) and queues its retry
            ATOnlineUpdateWork.scheduleUpdate(app, 0L)
            waitUntil("the session from the server") { SessionStore.getSession().timestamp == 1234L }
            assertTrue(SessionStore.getSession() != SessionStore.EMPTY_SESSION)
        } finally {
            server.stop()
        }
    }
}
