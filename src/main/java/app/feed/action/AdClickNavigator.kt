/*
 * Builds a router request from a feed row's subtitle, title and (when present) description,
 * expects the routed target to be a BaseDialogFragment, and shows it for a result. If the route
 * yields no such dialog, a warning is logged and the method returns without showing anything. When
 * the first dialog emits a result, a second AdDialogFragment is shown with AdErrorLogger as its
 * consumer, but only while the activity is alive and resumed.
 */
package app.feed.action

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.ad.response.MessageTabBase as BaseRow
import app.util.text.codec.lookup.ResourceLookup
import app.ui.base.BaseDialogFragment
import app.about.feedview.AdDialogFragment
import app.crash.report.LogHelper
import io.reactivex.rxjava3.kotlin.subscribeBy
import strings.cipher.ByteDecoder

object AdClickNavigator {

    init {
        ResourceLookup.lookup(byteArrayOf(), 29)
    }

    fun openAd(activity: FragmentActivity, row: BaseRow) {
        val router: Postcard = ARouter.getInstance()
            .build(ResourceLookup.lookup(byteArrayOf(), 181))
            .withString(ByteDecoder.decode(byteArrayOf(), 199), row.getSubtitle())
            .withString(ByteDecoder.decode(byteArrayOf(), 58), row.getTitle().toString())

        // The description extra is attached only when non-empty, so the target sees it as absent
        // rather than as a blank string.
        if (row.getDescription().length > 0) {
            router.withString(ByteDecoder.decode(byteArrayOf(), 255), row.getDescription())
        }

        // The as? cast turns both a failed navigation and a target of another type into null, and
        // both cases take the warning branch below.
        val route = router.navigation() as? BaseDialogFragment
        if (route == null) {
            val tag = ByteDecoder.decode(byteArrayOf(), 22)
            // Inline string: each byte is XOR-chained with its predecessor
            val bytes = byteArrayOf()
            // The loop runs from the high index down, so each byte is combined with its
            // predecessor before that predecessor is itself changed; index 0 is handled separately
            // afterwards.
            for (index in minOf(42, bytes.size - 1) downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (253 xor bytes[0].toInt()).toByte()
            LogHelper.logWarning(tag, String(bytes, Charsets.UTF_8))
            return
        }

        // The fragment is registered under the route's own tag.
        val fgLoader = route.showForResult(activity.supportFragmentManager, route.tag)
        // The result can arrive after the activity was finished or paused, so the follow-up dialog
        // is shown only while the activity is in the foreground.
        fgLoader.subscribeBy(onNext = {
            if (!activity.isDestroyed && !activity.isFinishing) {
                val lifeMgr = activity.lifecycle
                if (lifeMgr.currentState == Lifecycle.State.RESUMED) {
                    // Inline string: each byte is XOR-chained with its predecessor
                    val bytes = byteArrayOf()
                    for (index in minOf(8, bytes.size - 1) downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (147 xor bytes[0].toInt()).toByte()
                    val dialogId = String(bytes, Charsets.UTF_8)
                    // AdErrorLogger is handed in as the dialog's consumer, so AdRecord values
                    // passed to it end up as logged warnings.
                    val dialogFrag = AdDialogFragment.create(
                        AdDialogFragment.AdDialogArgs(dialogId, true, false, false),
                        AdErrorLogger
                    )
                    // The fragment tag is a fixed prefix plus dialogId, so this dialog gets a
                    // different tag from the routed one; the returned stream is subscribed with no
                    // handlers.
                    dialogFrag.showForResult(activity.supportFragmentManager, ResourceLookup.lookup(byteArrayOf(), 85) + dialogId).subscribe()
                }
            }
        })
    }
}
