/*
 * Holds the state of an ad flow screen, where adConfig and adRequest must be assigned before any
 * member that reads them. loadTaskSteps runs the feature's steps in order on viewModelScope and
 * publishes its progress through the LiveData fields. resultEvent has two writers: loadTaskSteps
 * sets it when it ends, and AdFlagListener posts to it on a failed load. waitForAd polls
 * resultEvent until one of them has written it.
 */
package app.ads.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.popup.scenes.flow.PopupArgs
import app.feature.registry.Feature
import app.base.core.common.util.log.Logs
import app.settings.store.EventReporter
import ad.loader2.AdLoader
import ad.loader2.Snack
import app.model.data.Response2
import androidx.lifecycle.viewModelScope
import app.data.dao.Step
import app.model.data.Consumer
import app.ui.base2.BaseViewModel
import text.codec.StringCodec
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import app.runtime.text.codec.TextCodec
import java.util.concurrent.atomic.AtomicBoolean

class AdFlowViewModel : BaseViewModel() {

    /**
     * Read by adParams, hasMessage, hasBackupMessage, showAd and getParamsMap, so reading any of
     * them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adConfig: PopupArgs
    lateinit var adRequest: Feature

    val pendingEvents = MutableLiveData<List<Any>>()

    val retryCount = MutableLiveData<Int>()

    /**
     * Any non-null value ends waitForAd, and the shown code never clears it, so a later wait
     * returns true at once.
     */
    val resultEvent = MutableLiveData<Response2<Boolean>>()

    val finished = AtomicBoolean(false)

    val adParams: Map<String, String>
        get() = adConfig.paramsWithFlowKey

    /**
     * hasMessage checks stepAdName2 and hasBackupMessage checks stepAdName1; each is false for
     * null or empty.
     */
    val hasMessage: Boolean
        get() = adConfig.stepAdName2.isNullOrEmpty().not()

    val hasBackupMessage: Boolean
        get() = adConfig.stepAdName1.isNullOrEmpty().not()

    /**
     * 判断是否有可用广告,并上报事件
     */
    fun showAd(activity: FragmentActivity, adKey: String): Boolean {
        val hasAd = AdLoader.getInstance().hasAd(adKey)
        // Reporting never changes the result. The fourth argument is the type of item 0 for adKey,
        // with a fallback label when the list or the item is missing.
        EventReporter.reportEvent(
            adConfig.flowKey,
            if (hasAd) TextCodec.decode(byteArrayOf(), 191)
            else TextCodec.decode(byteArrayOf(), 147),
            adKey,
            Snack.ConfigEvents.getInstance().getAdItemList()?.getItem(adKey, 0)?.type ?: TextCodec.decode(byteArrayOf(), 56),
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) TextCodec.decode(byteArrayOf(), 15)
            else TextCodec.decode(byteArrayOf(), 247)
        )
        return hasAd

    }

    /**
     * Runs the steps of the feature's task one after another: the list goes to [pendingEvents], the index of the
     * step that changed to [retryCount], the end to [resultEvent]; [callback] gets whether every step succeeded.
     */
    fun loadTaskSteps(callback: Consumer<Boolean>) {
        // A missing deep link or item list gives an empty list, so the loop is skipped and both
        // resultEvent and callback still get true.
        val steps: List<Step> = adRequest.getDeepLink()?.items ?: emptyList()
        pendingEvents.value = steps
        // viewModelScope dispatches on the main thread, which the value assignments below require.
        viewModelScope.launch {
            var success = true
            steps.forEachIndexed { index, step ->
                step.state = 2
                // retryCount is set again after each state change, so observers see the same index
                // once for state 2 and once for state 3.
                retryCount.value = index
                // action() runs before the && check, so every step still runs after a failure. For
                // results true, false, true, success goes true, false, false.
                success = step.action() && success
                step.state = 3
                retryCount.value = index
            }
            // This is always true; only callback carries whether every step succeeded.
            resultEvent.value = Response2(0, null, true)
            callback.accept(success)
        }
    }

    fun finishActivity(activity: FragmentActivity) {
        //结束当前页面
        finished.compareAndSet(false, true)
        activity.finish()
    }

    fun getParamsMap(envData: String): Map<String, String> {
        val keyTag = StringCodec.decode(byteArrayOf(), 240)
        // The map is a copy, so adConfig's params stay unchanged. The decoded key overwrites any
        // entry that has the same key.
        val map = adConfig.paramsWithFlowKey.toMutableMap()
        map[keyTag] = envData
        return map
    }

    /**
     * 等待 [resultEvent] 有值,超时返回 false
     */
    suspend fun waitForAd(timeMillis: Long): Boolean {
        Logs.of(TAG).info("$TAG ${decodeChainedXor(byteArrayOf(), 230)}$timeMillis")
        // Returns true as soon as a value is seen, or within about 100 ms of one being set. On
        // timeout withTimeoutOrNull gives null, which becomes false, and a timeout of zero or less
        // returns null at once.
        return withTimeoutOrNull(timeMillis) {
            while (resultEvent.value == null) {
                delay(100L)
            }
            true
        } ?: false
    }

    companion object {
        val TAG = decodeChainedXor(byteArrayOf(), 153)
    }

}

/**
 * 从后往前逐字节与前一字节异或,首字节与 [seed] 异或,按 UTF-8 还原字符串
 */
internal fun decodeChainedXor(bytes: ByteArray, seed: Int): String {
    // Works in place on the caller's array and runs from the end, so each byte is combined with
    // its still-encoded predecessor. For example, [0x10, 0x30] with seed 0x41 becomes [0x51,
    // 0x20].
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    // The guard avoids an index error on an empty array.
    if (bytes.isNotEmpty()) bytes[0] = (seed xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
