package app.lock.popup.charge

import app.ad.response.AnimIds
import app.ads.nativead.view.EmptyScreenFragment
import app.launch2.LaunchActivity
import support.strings.StringDecoder

internal class FragmentReplaceRunnable(val host: LaunchActivity) : Runnable {
    override fun run() {
        o0OoOOo0.OO0O00.ooo0oooO.o00OOOO0(host.supportFragmentManager).apply {
            o00oOoO(AnimIds.fragment_replace_in_anim, AnimIds.fragment_replace_out_anim)
            o0OoOOo0(android.R.id.content, EmptyScreenFragment(), StringDecoder.decode(byteArrayOf(), 100))
        }.o0oo0ooo()
    }
}
