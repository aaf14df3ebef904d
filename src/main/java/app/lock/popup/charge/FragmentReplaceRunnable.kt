/*
 * When run, it swaps whatever fills the activity's content root for an EmptyScreenFragment with
 * the replace animations; StateObserver queues it through a scheduler.
 */
package app.lock.popup.charge

import app.ad.response.AnimIds
import app.ads.nativead.view.EmptyScreenFragment
import app.launch2.LaunchActivity
import support.strings.StringDecoder

internal class FragmentReplaceRunnable(val host: LaunchActivity) : Runnable {
    override fun run() {
        host.supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(AnimIds.fragment_replace_in_anim, AnimIds.fragment_replace_out_anim)
            replace(android.R.id.content, EmptyScreenFragment(), StringDecoder.decode(byteArrayOf(), 100))
        }.commit()
    }
}
