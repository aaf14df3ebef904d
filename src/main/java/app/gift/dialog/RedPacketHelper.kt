/*
 * Runs a red-packet result request only when NetworkUpdateScheduler.enabled is set. Otherwise it
 * logs and shows a network-error toast. The application and a PriorityQueue2 tied to the host
 * lifecycle owner are taken from the app-wide component at construction. Each request is wrapped
 * in LoadRedPacketRunnable and handed to that executor.
 */
package app.gift.dialog

import android.app.Application
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.base.lib.core.di.component.PriorityQueue2
import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import app.base.lib.core.dialog.ResultDialogFragment
import app.base.common.core.util.log.Logger
import app.gift.R
import app.award.core.feature.update.NetworkUpdateScheduler
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import o0OoOOo0.oOOo0o0.o00OOOO0
import es.dmoral.toasty.R as ToastyR

class RedPacketHelper(var host: LifecycleOwner) {

    val application: Application
    var executor: PriorityQueue2

    init {
        baseAppComponent.run {
            this@RedPacketHelper.application = application()
            executor = PriorityQueue2(host)
        }
    }

    companion object

    /**
     * Defers subscribing to the dialog result until the executor runs it.
     */
    class LoadRedPacketRunnable(
        private val fragment: ResultDialogFragment,
        private val manager: FragmentManager,
        private val tag: String,
        private val callback: (Int) -> Unit
    ) : Runnable {

        override fun run() {
            // Each emitted value is converted with toInt and passed to the caller's callback.
            fragment.observe(manager, tag)
                .subscribeBy(onNext = {
                    callback(it.toInt())
                })
        }
    }

    fun fetchWithNetworkCheck(fragment: ResultDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        if (!NetworkUpdateScheduler.enabled) {
            // The Logger result is not used further here.
            Logger.create(o00OOOO0.ooO0OO0O(byteArrayOf(), 231)).setMessage(o00OOOO0.ooO0OO0O(byteArrayOf(), 48))
            val message = application.getString(R.string.network_cnn_err)
            // Info-style toast, shown with the context of the app-wide component
            val context = baseAppComponent.application()
            // The arguments are duration 0, which is Toast.LENGTH_SHORT, then an icon shown and
            // tinted.
            Toasty.custom(
                context,
                message,
                AppCompatResources.getDrawable(context, ToastyR.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(context, ToastyR.color.infoColor),
                ContextCompat.getColor(context, ToastyR.color.defaultTextColor),
                0,
                true,
                true
            ).show()
        } else {
            // Only reached when the network flag is set. Nothing is subscribed until the executor
            // calls run.
            executor.submit(LoadRedPacketRunnable(fragment, manager, tag, callback))
        }
    }
}
