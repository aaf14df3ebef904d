package app.content.core.feature.feed

import ad.config.TabConfig
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

/**
 * Makes the feed page of a content tab ([dataModel]) for [activity]: a personalised feed
 * ([isIndividuation]), as the main page or a secondary one ([isMain]). The feed module that builds
 * these pages is not part of this build, so the page comes back as an error naming the tab.
 */
class FeedManager(
    private val dataModel: TabConfig.TabInfo,
    private val activity: FragmentActivity,
    private val isIndividuation: Boolean,
    private val isMain: Boolean,
) {
    fun getRxFragment(): Observable<Fragment> =
        Observable.error(IllegalStateException("no feed page for tab " + dataModel.getType()))
}
