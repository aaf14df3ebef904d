/*
 * Builds a NewsFeedTabFragment from a tab index and FragmentCache options, serving as an RxJava
 * BiFunction. An index of 0 raises a RuntimeException. Otherwise the options' request, or
 * TabViewCallbacks.defaultConfig, picks the data source and becomes pageSource. retain sets
 * firstLoad, and prefetch sets shouldRefresh and also chooses the activity holder.
 */
package app.lock.kl

import app.ad.response.NewsActions
import app.ad.response.EventReporter
import app.ad.response.NewsFeedTabFragment
import app.ad.response.RemoteItemSource
import app.ad.response.TabViewCallbacks
import app.channel.fragment.FragmentCache
import app.cpu.feed.model.CpuTabSourceA
import app.cpu.feed.model.CpuTabSourceB
import io.reactivex.rxjava3.functions.BiFunction
import androidx.fragment.app.Fragment

class ConfigScope : BiFunction<Int, FragmentCache.Options2, Fragment> {
    override fun apply(t: Int, u: FragmentCache.Options2): Fragment {
        // Only an index of exactly 0 throws; any other value, negative ones included, goes on to
        // build the fragment.
        if (t != null && t == 0) {
            throw RuntimeException(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 135))
        }
        val params = u?.request ?: TabViewCallbacks.defaultConfig
        val retain = u!!.retain
        val prefetch = u.prefetch
        val added = u.added
        val newsFeedTabFragment = NewsFeedTabFragment()
        newsFeedTabFragment.disposable =
            if (params.isSdkTypeFirst) {
                if (!added) CpuTabSourceB() else CpuTabSourceA()
            } else {
                RemoteItemSource(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 96))
            }
        newsFeedTabFragment.pageSource = params
        newsFeedTabFragment.firstLoad = retain
        newsFeedTabFragment.shouldRefresh = prefetch
        // When prefetch is true, NewsActions is attached; otherwise an EventReporter is.
        if (prefetch) {
            newsFeedTabFragment.activityHolder = NewsActions()
        } else {
            newsFeedTabFragment.activityHolder = EventReporter("")
        }
        return newsFeedTabFragment
    }
}
