package app.award.core.feature.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import app.base.core.di.component.holder.AppComponentHolder
import app.util.text.codec.lookup.ResourceLookup

/**
 * Manager for management background network update task instances
 */

object NetworkUpdateScheduler {

    @Volatile var enabled: Boolean = true

    /**
    *  The application context obtained from dependency injection
     */

    private val context: Context get() = AppComponentHolder.baseAppComponent.applicationContext()

    /**
     *  Scheduling an asynchronous update request to the network with delay
     */

    @JvmStatic
    fun scheduleUpdate(delay: Long) {

        // Create a simple task instance with a delay of 'delay' seconds before executing:

        var updateBuilder = OneTimeWorkRequestBuilder<NetworkUpdate>()

        if (delay > 0L) updateBuilder = updateBuilder.setInitialDelay(delay, TimeUnit.SECONDS)

        val worker = updateBuilder.addTag(ResourceLookup.lookup(byteArrayOf(), 226)).build()

        // Enqueue the task in the work queue (pass it for execution):

        WorkManager.getInstance(context)
                .enqueueUniqueWork(ResourceLookup.lookup(byteArrayOf(), 26), ExistingWorkPolicy.REPLACE, worker)

    }
}
