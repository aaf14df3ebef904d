/*
 * Holds process-wide lock-screen state: an enabled flag, a lazily built LockScreenWatcher, a
 * listener list, and checks on the current session's AppConfig. observeAllowed returns a one-shot
 * Single that errors when no config exists and otherwise maps the config through
 * ActiveCountMapper. saveScreenTime stores either zero or a timestamp in MMKV.
 */
package app.lock.kl

import android.content.Context
import android.content.Intent
import ad.config.AppConfig
import app.base.core.di.component.holder.AppComponentHolder
import app.config.online.SessionManager
import app.storage.MmkvStore
import com.tz.gg.zz.lock.LockScreenWatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.CopyOnWriteArrayList

object LockManager{

    var enabled = true


    /**
     * Built only on the first access to value, using the application from AppComponentHolder, so
     * that holder must be set up before then.
     */
    val watcherLazy = lazy {
        val appComponent = AppComponentHolder.baseAppComponent
        LockScreenWatcher(appComponent.application)
    }

    init {
        // Decoded value is not kept
        val discarded = byteArrayOf()
        for (i in discarded.size - 1 downTo 1) {
            discarded[i] = (discarded[i].toInt() xor discarded[i - 1].toInt()).toByte()
        }
        if (discarded.isNotEmpty()) discarded[0] = (discarded[0].toInt() xor 96).toByte()
        String(discarded, Charsets.UTF_8)
    }

    // XOR-chained bytes, decoded back to front
    val label: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 96).toByte()
        String(bytes, Charsets.UTF_8)
    }

    fun observeAllowed(): Single<Boolean> {
        // The config is read once, at call time, so later session changes are not seen by the
        // returned Single.
        val config = SessionManager.current()?.appConfig
        val source: Observable<AppConfig> = if (config == null) {
            val bytes = byteArrayOf()
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (88 xor bytes[0].toInt()).toByte()
            Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
        } else {
            Observable.just(config)
        }
        // firstOrError turns the single-item Observable into a Single, and an error source passes
        // its NullPointerException straight through.
        return source
            .firstOrError()

            .map(ActiveCountMapper())
    }


    class ActiveCountMapper : Function<AppConfig,Boolean>{
        /**
         * True only when the summed priorities of all host routes are positive; null routes or an
         * empty list sum to 0 and give false. Example: priorities 2 and -1 sum to 1, so true.
         */
        override fun apply(cfg: AppConfig): Boolean {
            return ((cfg
                .hostRoutes
                ?.sumOf {
                it.getPriority()
            } ?: 0) > 0)
        }

    }

    fun observeDenied(): Single<Boolean> {
        // Always emits false.
        return Single.just(false)
    }

    /**
     * Copy-on-write lets callbacks be added or removed while another thread iterates over the
     * list.
     */
    val listeners = CopyOnWriteArrayList<ScreenEventCallback>()

    fun saveScreenTime(value: Boolean){
        // true stores 0, while false stores the current time in milliseconds.
        val v = if(value) 0L   else System.currentTimeMillis()
        MmkvStore.instance
            .writeFirstLong(v)
    }

    /**
     * A fun interface, so a lambda can serve as a callback.
     */
    fun interface ScreenEventCallback {
        fun onReceive(
            context: Context?,
            intent: Intent?
        )
    }
}
