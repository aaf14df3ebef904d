/*
 * Exposes the lock feature as a routable KL service. init installs a ConfigScope into
 * FragmentCache, getConfig hands out the shared LockScreenWatcher, and the enabled flag lives in
 * LockManager and is also written to shared preferences.
 */
package app.lock.kl

import android.content.Context
import app.navigation.CompletionListener
import app.repo.kv.SharedPrefsHelper
import app.channel.fragment.FragmentCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.kl.KL

@Route(path = "/kls/kl")
class LockKlService : KL{

    override fun init(context: Context?) {
        // Nothing is installed when the context or its application context is null.
        context?.let {
            it.applicationContext?.let { _ ->
                FragmentCache.entries = ConfigScope()
            }
        }
    }


    override fun getConfig(): CompletionListener {
        // Reading value builds the watcher on the first call and returns that same instance
        // afterwards.
        return LockManager.watcherLazy.value
    }

    override fun isEnabled(): Boolean {
        return LockManager.enabled
    }

    override fun setEnabled(enabled: Boolean) {
        // The in-memory flag changes before the preference write, so isEnabled reflects the new
        // value at once.
        LockManager.enabled = enabled
        val bytes = byteArrayOf()
        for (i in minOf(11, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (192 xor bytes[0].toInt()).toByte()
        SharedPrefsHelper.put(
            String(bytes, Charsets.UTF_8),
            enabled
        )
    }
}
