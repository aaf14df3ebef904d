package com.mc.cpyr.lib_common.http

import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.award.core.feature.update.NetworkUpdateScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class NetworkUpdateTest {

    @Test
    fun probeRunsThroughWorkManagerAndSchedulesTheNextOne() {
        val app = RuntimeEnvironment.getApplication()
        ShadowContentResolver.getProvider(Uri.parse("content://${app.packageName}.androidx-startup"))
        val runs = { WorkManager.getInstance(app).getWorkInfosByTag(NetworkUpdate::class.java.name).get() }

        NetworkUpdateScheduler.scheduleUpdate(0L)
        val first = runs().single().id
        // the run replaces itself (unique work) with the next probe
        waitUntil("the probe's run and the next one") { runs().any { it.id != first } }
        // the probe's host is a hidden value (key 54) that does not resolve: the probe fails, so the reward
        // dialogs stay closed until a later probe gets through
        assertFalse(NetworkUpdateScheduler.enabled)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), runs().map { it.state })
    }
}
