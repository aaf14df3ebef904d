package com.tz.gg.appproxy.online

import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class OnlineTimeWorkTest {

    /** The network time can't be had (this build names no time host): the work is run again later, not marked done. */
    @Test
    fun aFailedTimeFetchIsRetried() {
        val app = RuntimeEnvironment.getApplication()
        ShadowContentResolver.getProvider(Uri.parse("content://${app.packageName}.androidx-startup"))
        OnlineTimeWork.enqueueDelayed(app, 0L)
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(OnlineTimeWork.WORK_NAME).get().single() }
        waitUntil("the time work to run") { work().runAttemptCount > 0 || work().state.isFinished }
        assertEquals(WorkInfo.State.ENQUEUED, work().state)
    }
}
