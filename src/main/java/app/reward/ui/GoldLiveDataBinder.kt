package app.reward.ui

import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import support.livedata.BaseLiveData
import support.livedata.DownloadSession

class GoldLiveDataBinder(
    val lifecycleOwner: DownloadSession,
    val goldView: MySelfGoldView,
    initVal: Float
) : (BaseLiveData) -> Unit {
    override fun invoke(it: BaseLiveData) {
        it.oOOooo0o(lifecycleOwner, GoldObserver<Any?>(this))
    }

}
