/*
 * Hosts the Mirorio game screen: ARouter registers this activity under its route, and the activity
 * colours the status bar, resolves a Fragment through a route decoded at runtime and places it as
 * the entire content view.
 */
package app.caltefen

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.common.base.core.ui.activity.BaseActivity
import app.games.module.mirorio.R
import support.strings.StringDecoder

/**
 * Entry Activity For Mirorio Game Module
 */
@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : BaseActivity() {
    override fun initPage() {
        val statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBar)
        window.statusBarColor = statusBarColor

        // The cast throws if navigation returns null or an object that is not a Fragment.
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 43)).navigation() as Fragment

        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
