/*
 * Resolves a tab id to a Fragment and wraps the outcome in a Response2, with code 0 carrying the
 * fragment and code 1 carrying only a message. loadDataSync picks a branch by the tab's type. One
 * branch builds a FeedManager fragment when login is not needed. The other goes through
 * FeedSource, a chain of RiskChecker gates and an ARouter lookup of KuaiShouVideo before mapping
 * the data into a fragment. Failures inside the branches become error Observables, so a single
 * await at the end turns every outcome into a response.
 */
package app.startup.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo

import app.debug.support.ThrottleGate as RiskChecker
import app.content.core.common.account.LoginChecker
import app.content.core.feature.feed.FeedManager
import app.channel.fragment.FragmentRequest as FeedSource
import app.channel.fragment.ValueExtractor as FragmentResultMapper
import app.channel.fragment.FragmentLoader as VideoFragmentMapper
import app.tabs.ui.TabHelper as Tabs
import app.framework.base.core.app.host.BaseApp
import app.ui.base.BaseActivity as IPageActivity
import app.base.common.core.util.log.Logger
import com.base.common.guard.state.BlockState as RiskInfo
import text.codec.StringCodec
import app.model.data.Response2

import app.base.ui.BaseViewModel
import core.text.StringDecoder

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx3.awaitFirstOrNull

class TabContainerViewModel : BaseViewModel() {

    companion object {
        init {
            // decoded once when the class is loaded; the result is not used
            StringCodec.decode(byteArrayOf(), 251)
        }
    }

    /**
     * Branch selection, including the FeedManager and FeedSource construction, runs synchronously
     * on the caller's thread. Only the final await suspends.
     */
    suspend fun loadDataSync(activity: FragmentActivity?, tabId: String?): Response2<Fragment> {
        // A null tabId is looked up as the empty string. If no tab matches, code 1 is returned
        // before the activity is touched, so a null activity throws only once a tab exists, and
        // that throw happens outside the try below.
        val tab = Tabs.findTab(tabId ?: "") ?: return Response2(code = 1, message = StringDecoder.decrypt(byteArrayOf(), 209))
        // an activity is required once a tab was found
        val hostActivity: FragmentActivity = activity!!
        // Any tab type matching neither constant falls through to the error Observable in the else
        // branch.
        val observableObj: Observable<out Any> = when (tab.getType()) {
            StringDecoder.decrypt(byteArrayOf(), 6) -> {

                // When login is required, no FeedManager is built, and the await below catches
                // this error and returns the generic code 1 response.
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
                // Only IPageActivity hosts can back a FeedSource, and any other activity gets an
                // error Observable.
                if (hostActivity is IPageActivity) {
                    val source = FeedSource(hostActivity, tab)
                    val data = source.source

                    // The checks run in order: missing data, wrong data type, then three
                    // RiskChecker gates. The first that matches decides the result, and later
                    // gates are not consulted.
                    if (data == null) {
                        Logger.e(StringDecoder.decrypt(byteArrayOf(), 130))
                        // message decoded in place from its xor-chained bytes
                        val bytes = byteArrayOf()
                        var i = 29
                        while (i >= 1 && bytes.isNotEmpty()) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 4).toByte()
                        Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                    } else if (data.getType() != StringDecoder.decrypt(byteArrayOf(), 101)) {
                        Logger.e(StringDecoder.decrypt(byteArrayOf(), 253) + data.getType() + "")
                        // message decoded in place from its xor-chained bytes
                        val bytes = byteArrayOf()
                        var i = 29
                        while (i >= 1 && bytes.isNotEmpty()) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 4).toByte()
                        Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    } else if (RiskChecker.shouldSend(BaseApp.baseAppComponent.getApplication())) {
                        RiskChecker.reportThrottledStart(4)
                        Logger.e(StringCodec.decode(byteArrayOf(), 188) + RiskInfo.appCheckDetail())
                        Observable.error(IllegalStateException(RiskInfo.blockedMessage()))
                    } else if (RiskChecker.isRemoteFlagEnabled()) {
                        RiskChecker.reportThrottledStop(4)
                        Logger.e(StringDecoder.decrypt(byteArrayOf(), 237) + RiskInfo.remoteCheckDetail())
                        Observable.error(IllegalStateException(RiskInfo.blockedMessage()))
                    } else if (RiskChecker.isRestrictedEnvironment()) {
                        RiskChecker.reportImmediate(4)
                        Logger.e(StringCodec.decode(byteArrayOf(), 233) + RiskInfo.environmentCheckDetail())
                        Observable.error(IllegalStateException(RiskInfo.blockedMessage()))
                    } else {
                        // The navigation result is cast with as?, so a missing route and an object
                        // of another type both become null and end in the error below.
                        val video = ARouter.getInstance()
                            .build(StringDecoder.decrypt(byteArrayOf(), 136))
                            .navigation() as? KuaiShouVideo
                        if (video == null) {
                            Observable.error(IllegalStateException(StringDecoder.decrypt(byteArrayOf(), 144)))
                        } else {
                            // The data is re-emitted on the scheduler from
                            // source.key.schedulerProvider, so both map steps run there.
                            // VideoFragmentMapper works from source and video, and
                            // FragmentResultMapper turns its output into the value cast to
                            // Fragment below.
                            Observable.just(data).observeOn(source.key.schedulerProvider.scheduler())
                                .map(VideoFragmentMapper<Any, Any>(source, video))
                                .map(FragmentResultMapper)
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
        // awaitFirstOrNull takes only the first emission. An empty Observable gives null and the
        // code 1 response, while a non-Fragment emission fails the cast and lands in the catch.
        try {
            (observableObj.awaitFirstOrNull() as Fragment?)?.also {
                return Response2(code = 0, message = StringCodec.decode(byteArrayOf(), 130), payload = it)
            } ?: return Response2(code = 1, message = StringCodec.decode(byteArrayOf(), 24))

        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine stops as asked. Any other
            // Throwable, including the error Observables built above, is printed and falls through
            // to the final code 1 response.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
        return Response2(code = 1, message = StringCodec.decode(byteArrayOf(), 164))
    }

}
