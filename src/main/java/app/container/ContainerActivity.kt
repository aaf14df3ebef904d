package app.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.app.ui.fragment.FragmentHolder

/**
 * Base of the pages that host one fragment in a layout of their own: the subclass sets up its
 * layout ([initViews]) and names the view to hold the fragment ([getContainerId]). The fragment is
 * the route named by the extra [EXTRA_PATH] (it gets this page's extras as arguments), else the one
 * stored in [FragmentHolder] under [KEY_FRAGMENT]; the extra [EXTRA_TITLE] gives the page title.
 */
abstract class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews(savedInstanceState)
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        if (savedInstanceState == null) {
            val fragment = createFragment()
            if (fragment == null) {
                finish()
                return
            }
            supportFragmentManager.beginTransaction()
                .add(getContainerId(), fragment, fragment.javaClass.name)
                .commit()
        }
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun getContainerId(): Int

    open fun createFragment(): Fragment? {
        val path = intent.getStringExtra(EXTRA_PATH)
        if (!path.isNullOrEmpty()) {
            val fragment = ARouter.getInstance().build(path).with(intent.extras).navigation(this) as? Fragment
            // ARouter 1.5.2 hands arguments only to support-library fragments
            if (fragment != null && fragment.arguments == null) {
                fragment.arguments = intent.extras
            }
            return fragment
        }
        return FragmentHolder.holder?.get(KEY_FRAGMENT) as? Fragment
    }

    companion object {
        const val EXTRA_PATH = "Contain:Path"
        const val EXTRA_TITLE = "Contain:Title"
        const val KEY_FRAGMENT = "Contain:Fragment"
    }
}
