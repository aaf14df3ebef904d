package app.startup.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo

import app.content.core.common.RiskChecker
import app.content.core.common.account.LoginChecker
import app.content.core.feature.feed.FeedManager
import app.content.core.feature.feed.FeedSource
import app.content.core.feature.feed.FragmentResultMapper
import app.content.core.feature.feed.VideoFragmentMapper
import app.content.core.feature.tab.config.Tabs
import app.framework.base.core.app.host.BaseApp
import app.framework.base.core.app.host.IPageActivity
import app.framework.base.core.util.log.AppLog
import app.framework.base.env.report.RiskInfo
import text.codec.StringCodec
import app.model.data.Response2

import core.mvvm.BaseViewModel
import core.text.StringDecoder

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.rx3.awaitFirstOrNull

class TabContainerViewModel : BaseViewModel() {

    companion object {
        init {
            // decoded once when the class is loaded; the result is not used
            StringCodec.decode(byteArrayOf(), 251)
        }
    }

    suspend fun loadDataSync(activity: FragmentActivity?, tabId: String?): Response2<Fragment> {
        val tab = Tabs.getModelById(tabId) ?: return Response2(code = 1, message = StringDecoder.decrypt(byteArrayOf(), 209))
        // an activity is required once a tab was found
        val hostActivity: FragmentActivity = activity!!
        val observableObj: Observable<out Any?> = when (tab.type) {
            StringDecoder.decrypt(byteArrayOf(), 6) -> {

                if (LoginChecker.isNeedLogin()) {
                    Observable.error(IllegalStateException(StringDecoder.decrypt(byteArrayOf(), 196)))
                } else {
                    FeedManager(
                        dataModel = tab,
                        activity = hostActivity,
                        isIndividuation = true,
                        isMain = false
                    ).getRxFragment()
                }
            }
            StringCodec.decode(byteArrayOf(), 78) -> {
                if (hostActivity is IPageActivity) {
                    val source = FeedSource(hostActivity, tab)
                    val data = source.data

                    if (data == null) {
                        AppLog.e(StringDecoder.decrypt(byteArrayOf(), 130))
                        // message decoded in place from its xor-chained bytes
                        val bytes = byteArrayOf()
                        var i = 29
                        while (i >= 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        bytes[0] = (bytes[0].toInt() xor 4).toByte()
                        Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                    } else if (data.type != StringDecoder.decrypt(byteArrayOf(), 101)) {
                        AppLog.e(StringDecoder.decrypt(byteArrayOf(), 253) + data.type + "")
                        // message decoded in place from its xor-chained bytes
                        val bytes = byteArrayOf()
                        var i = 29
                        while (i >= 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        bytes[0] = (bytes[0].toInt() xor 4).toByte()
                        Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    } else if (RiskChecker.hasContextRisk(BaseApp.baseAppComponent.context())) {
                        RiskChecker.reportContextRisk(4)
                        AppLog.e(StringCodec.decode(byteArrayOf(), 188) + RiskInfo.contextRiskDetail())
                        Observable.error(IllegalStateException(RiskInfo.blockedMessage()))
                    } else if (RiskChecker.hasDeviceRisk()) {
                        RiskChecker.reportDeviceRisk(4)
                        AppLog.e(StringDecoder.decrypt(byteArrayOf(), 237) + RiskInfo.deviceRiskDetail())
                        Observable.error(IllegalStateException(RiskInfo.blockedMessage()))
                    } else if (RiskChecker.hasEnvironmentRisk()) {
                        RiskChecker.reportEnvironmentRisk(4)
                        AppLog.e(StringCodec.decode(byteArrayOf(), 233) + RiskInfo.environmentRiskDetail())
                        Observable.error(IllegalStateException(RiskInfo.blockedMessage()))
                    } else {
                        val video = ARouter.getInstance()
                            .build(StringDecoder.decrypt(byteArrayOf(), 136))
                            .navigation() as? KuaiShouVideo
                        if (video == null) {
                            Observable.error(IllegalStateException(StringDecoder.decrypt(byteArrayOf(), 144)))
                        } else {
                            Observable.just(data).oooO00o0(source.host.schedulerProvider.scheduler())
                                .o0OoOOo0(VideoFragmentMapper(source, video))
                                .o0OoOOo0(FragmentResultMapper)
                        }
                    }
                } else {
                    Observable.error(IllegalStateException(StringDecoder.decrypt(byteArrayOf(), 70)))
                }
            }
            else -> {
                Observable.error(IllegalStateException(StringDecoder.decrypt(byteArrayOf(), 4)))
            }
        }
        try {
            (observableObj.awaitFirstOrNull() as Fragment?)?.also {
                return Response2(code = 0, message = StringCodec.decode(byteArrayOf(), 130), data = it)
            } ?: return Response2(code = 1, message = StringCodec.decode(byteArrayOf(), 24))

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return Response2(code = 1, message = StringCodec.decode(byteArrayOf(), 164))
    }

}
