/*
 * Defines the garbage-cleaning scene, which supplies its icon, a SceneItem card with id 10 and a
 * guide Config, and picks the fragment that fills a given container. Three overrides branch on the
 * VIP flag from the ScenesManager singleton: for VIP users they show a fixed fragment or narrow
 * the selected ids, and otherwise they defer to AbstractScenesPage. The callback path always shows
 * JunkScanFragment and hands it the caller's Consumer, so the scan fragment reports the Boolean
 * result.
 */
package app.cooling.function

import android.view.ViewGroup

import app.util.text.codec.lookup.ResourceLookup
import androidx.fragment.app.FragmentActivity
import app.crash.report.FragmentShower
import app.scenes.cleaner.CircleIconResources
import app.data.model.Config
import app.data.model.SceneItem
import app.data.model.Size
import scenes.landing.AbstractScenesPage
import app.junk.ui.JunkScanFragment
import app.cleanup.landing.content.LandingReportFragment as GarbageCleaningFragment
import app.scenes.landing.header.LandingHeaderReportFragment as GarbageScanFragment
import app.model.data.Consumer
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.strings.StringDecoder


class GarbageCleaningScene : AbstractScenesPage() {
    override fun getIconRes(): Int = CircleIconResources.ic_garbagecleaning_function

    /**
     * Builds the card with id 10, the same id that getExcludedIds adds. The fifth and eighth
     * positional fields are empty strings, and tag is passed by name.
     */
    override fun createSceneInfo(): SceneItem {
        val title = ByteStringDecoder.decode(byteArrayOf(), 37)
        val description = ByteStringDecoder.decode(byteArrayOf(), 241)
        val urgencyLabel = ByteStringDecoder.decode(byteArrayOf(), 37)
        val progressText = StringDecoder.decode(byteArrayOf(), 118)
        val extraLabel = StringDecoder.decode(byteArrayOf(), 85)

        return SceneItem(
            10,
            title,
            description,
            urgencyLabel,
            "",
            progressText,
            extraLabel,
            "",
            tag = ByteStringDecoder.decode(byteArrayOf(), 111)
        )
    }

    override fun showStyledLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        styleType: ScenesLandingStyle
    ) {
        // VIP users get the header report fragment, imported under the GarbageScanFragment alias,
        // placed by the container's view id. styleType is only forwarded on the non-VIP branch.
        if (ScenesManager.Companion.getInstance().isVip()) {
            FragmentShower.shared.showFragment(
                activity.supportFragmentManager,
                GarbageScanFragment(),
                container.id,
                ""
            )
        } else {
            super.showStyledLanding(activity, container, styleType)
        }
    }

    override fun showLandingFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        styleType: ScenesLandingStyle
    ) {
        // Uses the same VIP split as showStyledLanding but with the content report fragment alias,
        // so the two landing entry points show different fragments to VIP users.
        if (ScenesManager.Companion.getInstance().isVip()) {
            FragmentShower.shared.showFragment(
                activity.supportFragmentManager,
                GarbageCleaningFragment(),
                container.id,
                ""
            )
        } else {
            super.showLandingFragment(activity, container, styleType)
        }
    }

    override fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Consumer<Boolean>
    ) {
        // The Consumer is stored on the fragment instead of being invoked here, so this method
        // never reports a result itself.
        val fragment = JunkScanFragment()
        fragment.resultCallback = callback
        FragmentShower.shared
            .showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }


    /**
     * Always false, so the base page sees no permission requirement for this scene.
     */
    override fun needsPermission(): Boolean {
        return false

    }

    /**
     * For VIP users, the stale ids are copied into an ArrayList and cut to the first entry, so at
     * most one id is returned. For example, stale ids [3, 7] give [3], and an empty list gives an
     * empty result.
     */
    override fun pickSelectedIds(): List<Int> {
        if (ScenesManager.Companion.getInstance().isVip()) {
            return ArrayList(
                this.getStaleSceneIds()
            ).take(1)
        } else {
            return super.pickSelectedIds()
        }
    }

    override fun createGuideConfig(): Config {
        return Config(
            "", StringDecoder.decode(byteArrayOf(), 186), null, Size(0, 65), Size(65, 92)
        )
    }

    /**
     * Appends 10, 1, 8 and 16 in place to whatever list the base returns. addAll does not skip
     * values that are already present, so duplicates can appear.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val ids = super.getExcludedIds()
        ids.addAll(listOf(10, 1, 8, 16))
        return ids
    }
}
