/*
 * Links an ad's status callbacks to a suspended Continuation<Boolean>. A close status hides the
 * host's root view, and either display status resumes the continuation with true. Every other
 * status, and null, is ignored.
 */
package app.ads.flow

import android.view.View
import app.model.data.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AdStatusListener<T>(
    private val owner: AdWaitHost,
    private val continuation: Continuation<Boolean>,
) : Consumer<AdStatus> {

    override fun accept(it: AdStatus?) {
        when (it) {
            //广告关闭后隐藏视图
            AdStatus.AD_STATUS_CLOSE -> {
                owner.host().binding().root.visibility = View.GONE
            }

            AdStatus.AD_STATUS_DISPLAY3,
            AdStatus.AD_STATUS_DISPLAY4,
            -> {
                // A continuation may be resumed only once, so each wait may see only one display
                // status.
                continuation.resume(true)
            }

            //其他状态不处理
            else -> {}
        }
    }

}
