/*
 * Observes ad status changes and routes each status to a matching overridable hook, which does
 * nothing by default.
 */
package app.ad.request

import androidx.lifecycle.Observer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态监听
 */
open class AdStatusListener : Observer<AdStatus> {

    override fun onChanged(status: AdStatus) {
        // Guards against a null arriving from Java despite the non-null parameter type.
        if (status == null) return
        when (status) {
            AdStatus.SHOW -> onShow()
            AdStatus.CLOSE -> onClose()
            AdStatus.LOAD_SUCCESS -> onLoad()
            AdStatus.ERROR -> onError()
            else -> {}
        }
    }

    //显示
    open fun onShow() {}

    //关闭
    open fun onClose() {}

    //加载
    open fun onLoad() {}

    //错误
    open fun onError() {}
}
