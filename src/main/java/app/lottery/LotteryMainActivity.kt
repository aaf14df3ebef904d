/*
 * Hosts the Lottery game screen, with all setup in onCreate and none in initPage: ARouter
 * injection, the status bar colour, then a Fragment from a runtime-decoded route placed over the
 * root content with a fade.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.common.base.core.ui.activity.BaseActivity
import app.games.module.lottery.R
import support.strings.StringDecoder

/**
 * Entry Activity For Lottery Game Module
 */
@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ARouter.getInstance().inject(this)

        val statusBarColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = statusBarColor

        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 243)).navigation() as Fragment

        val transaction = supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)

        // The commit goes ahead even after state has been saved, so the change may be lost when
        // state is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun initPage() {}

    override fun onDestroy() {
        super.onDestroy()
    }
}
