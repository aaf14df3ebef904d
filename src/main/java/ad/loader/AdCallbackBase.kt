/*
 * Base class for ad callbacks that records when it was created, keeps a set of atomic boolean
 * flags that can be set and read from any thread, and delivers status changes on the main thread.
 * Timer handling comes from TimeoutCallback.
 */
package ad.loader

import android.os.Handler
import android.os.Looper
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdCallbackBase : TimeoutCallback() {

    companion object {
        init {
            // 类加载时预先调用解码
            ByteStringDecoder.decode(byteArrayOf(), 106)
        }
    }

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Captured once when the object is built. getElapsedTime subtracts it from the current time,
     * so an object created at 1000 ms and queried at 1500 ms reports 500.
     */
    val startTime = System.currentTimeMillis()

    init {
        // 仅引用默认状态
        AdStatus.NORMAL
    }

    val isShown = AtomicBoolean(false)

    val isFailed = AtomicBoolean(false)

    val isClicked = AtomicBoolean(false)

    val isClosed = AtomicBoolean(false)

    val isRewarded = AtomicBoolean(false)

    val isDestroyed = AtomicBoolean(false)

    var afterInit = AtomicBoolean(false)
    var canPop = AtomicBoolean(false)

    var isExposed = AtomicBoolean(false)
    var isDownloaded = AtomicBoolean(false)
    var isTimedOut = AtomicBoolean(false)

    fun getElapsedTime(): Long {
        return System.currentTimeMillis() - startTime
    }

    open fun onStatusChanged(status: AdStatus, message: String) {
        // 子类可以重写，默认不做任何处理
    }

    /**
     * On the main thread the action runs at once through accept(true). From any other thread it is
     * wrapped and posted to mainHandler, so it runs later in queue order. The message defaults to
     * empty.
     */
    fun dispatchStatus(status: AdStatus, message: String = "") {
        val action = AdStatusHandler(status, this, message)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.accept(true)
        } else {
            mainHandler.post(AdCallbackRunner(action))
        }
    }


}
