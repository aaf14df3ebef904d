/*
 * Hosts the splash ad and races a 5-second timer against the ad configuration delivery. Both sides
 * share adTimeoutFlag, and whichever calls compareAndSet first proceeds while the other is
 * ignored. On timeout the fragment emits -3; otherwise AdStateObserver and AdStateHandler load the
 * ad and call showSplashAd to remove it.
 */
package app.startup.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.android.core.util.ext.isLoggable
import app.framework.core.base.ui.fragment.BaseBindingFragment
import app.framework.core.base.ui.timer.ScopedJob
import app.base.common.core.util.log.Logger
import app.debug.support.AppLifecycleDispatcher
import ad.loader2.Snack.ConfigEvents
import app.startup.task.databinding.OpenLayoutSplashAdBinding
import app.util.text.codec.lookup.ResourceLookup
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class SplashAdFragment : BaseBindingFragment() {

    var adTimeoutFlag: ScopedJob.AdTimeoutFlag? = null
    /**
     * Created on first access and bound to this fragment; the observer and handler emit results
     * through it.
     */
    val btnInterfaceObserver: BtnInterfaceObserver by lazy {
        BtnInterfaceObserver(this)
    }

    override fun onCreateBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return OpenLayoutSplashAdBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLifecycleDispatcher.logEvent(ResourceLookup.lookup(byteArrayOf(), 245))
        val timeoutScope = ScopedJob(getScope())
        val onTimeout = Runnable {
            if (isLoggable(1)) {
                Logger.debug(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 164).toString())
            }
            btnInterfaceObserver.emitResult(-3)
        }
        val timeoutFlag = ScopedJob.AdTimeoutFlag()
        timeoutScope.scope.launch(Dispatchers.Main) {
            // Runs onTimeout unless a config result has already claimed the flag
            delay(5_000L)
            if (timeoutFlag.timedOut.compareAndSet(false, true)) {
                onTimeout.run()
            }
        }
        // Set before observing so AdStateObserver finds the flag; a delivery arriving while it was
        // null would skip the race check.
        adTimeoutFlag = timeoutFlag
        ConfigEvents.getInstance().adConfig.observe(viewLifecycleOwner, AdStateObserver(this))
    }

    companion object {
        fun showSplashAd(fragment: SplashAdFragment) {
            // parentFragmentManager throws when the fragment has no manager; the catch turns
            // removal into a no-op.
            val fragmentManager = try {
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }

            if (fragmentManager != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(fragment)
                // Commits even after the host saved its state, where a plain commit would throw.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
