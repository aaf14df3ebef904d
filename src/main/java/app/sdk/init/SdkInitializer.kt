/*
 * Runs SDK setup once and refreshes ad configuration in the background when configuration results
 * arrive. The lazily created instance from getInstance wraps SdkManager.init in an atomic flag, so
 * repeated or concurrent calls set up the SDK once. ConfigListener is an inner class bound to an
 * initializer. For each result it logs the type and code. For the two handled types it launches
 * FetchConfig or LoadConfig on the IO dispatcher when the code is SUCCESS or no matching config
 * value is cached yet.
 */
package app.sdk.init

import android.app.Application
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.atomic.AtomicBoolean
import ad.loader2.Snack
import ad.loader2.AdSource2
import ad.status.helper.FetchConfig
import ad.status.helper.LoadConfig
import app.sdk.core.SdkManager
import app.sdk.core.callback.ConfigResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * SDK初始化管理类
 */
class SdkInitializer {

    /**
     * The flag belongs to one object, so the once-only rule covers a single initializer, such as
     * the shared one from getInstance.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * 初始化SDK，仅首次调用生效
     */
    fun init(application: Application) {
        // Only the first caller swaps false to true and runs init; racing or later callers read
        // true and skip.
        if (initialized.compareAndSet(false, true)) {
            SdkManager.init(application)
        }
    }

    companion object {
        private val lazyInstance = lazy {
            SdkInitializer()
        }

        init {
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 44)
        }

        fun getInstance(): SdkInitializer {
            return lazyInstance.value
        }
    }

    /**
     * 配置回调
     */
    inner class ConfigListener : ConfigResultCallback {
        override fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            AdSource2.info(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 39),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 196) + cfgtype +
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 25) + cfgcode
            )
            when (cfgtype) {
                CFGTYPE.CFG_CFGTYPE -> {
                    val update = cfgcode == CFGCODE.SUCCESS
                    AdSource2.info(
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 51),
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 45) + update
                    )
                    // Either condition fetches: a SUCCESS code refreshes, and a failed code still
                    // fetches when adConfig is null, so a first load is never skipped.
                    if (update || Snack.ConfigEvents.getInstance().adConfig.value == null) {
                        val task = FetchConfig
                        GlobalScope.launch(Dispatchers.IO) {
                            task.run()
                        }
                    }
                }

                CFGTYPE.CUSTOMER_CFGTYPE -> {
                    val update = cfgcode == CFGCODE.SUCCESS
                    AdSource2.info(
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 103),
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 24) + update
                    )
                    if (update || Snack.ConfigEvents.getInstance().config.value == null) {
                        val task = LoadConfig
                        GlobalScope.launch(Dispatchers.IO) {
                            task.run()
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
