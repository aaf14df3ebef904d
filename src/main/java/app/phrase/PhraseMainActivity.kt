/*
 * Hosts a routed screen: on view setup it injects router arguments, tints the status bar, gets a
 * fragment from the router by a path decoded from bytes at runtime, and adds it over the window
 * content.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.app.ui.activity.BaseActivity
import com.phrase.module.res.R
import app.util.text.codec.bytes.ByteStringDecoder

@Route(path = "/phrase/main")
class PhraseMainActivity: BaseActivity() {
    override fun initView() {
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.PhraseStatusBar)

        // The hard cast throws if navigation returns null or something other than a Fragment.
        val fragment = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 172)).navigation() as Fragment
        supportFragmentManager.commit { add(android.R.id.content, fragment, fragment.javaClass.simpleName) }
    }



}
