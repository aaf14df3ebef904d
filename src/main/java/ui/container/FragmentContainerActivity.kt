/*
 * Shows a single fragment chosen either from a shared holder or from a class name in the
 * activity's manifest meta-data. Creation wires the toolbar navigation button and system back to
 * one handler, which pops the fragment back stack or finishes the activity. loadFragment runs only
 * without saved state, and whatever fragment is set afterwards is added to the container under its
 * class name.
 */
package ui.container

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.appcompat.R.id as ConfigHolder
import com.base.core.app.ui.activity.BaseActivity
import com.base.core.app.ui.fragment.FragmentHolder
import app.base.common.core.util.log.Logger

@Route(path = "/base/page/container")
open class FragmentContainerActivity : BaseActivity() {

    /**
     * Defaults to the window content view; being a public var on an open class, it can be
     * reassigned before the add in onCreate.
     */
    var containerId = android.R.id.content
    var fragment: androidx.fragment.app.Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar lookup may return null, so the listener is attached through a safe call.
        val actionBar = findViewById<Toolbar>(ConfigHolder.action_bar).apply {
            this?.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    handleBackPress(this@FragmentContainerActivity)
                }
            })
        }
        // Enabled from creation, so system back goes through the same handler as the toolbar
        // button.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress(this@FragmentContainerActivity)
            }
        }
        onBackPressedDispatcher.addCallback(backCallback)

        // After a restore no fragment is loaded here, so the add below is skipped unless fragment
        // was set some other way.
        if (!hasSavedState) {
            loadFragment()
        }
        fragment?.let {
            supportFragmentManager.commit {
                add(containerId, it, it.javaClass.name)
            }
        }
    }

    override fun initView() {}

    /**
     * Tries the shared holder first under the key "Contain:Fragment", then the same key in this
     * activity's meta-data, building that class through its no-argument constructor; returns
     * whether either path produced a fragment.
     */
    override fun createFragment(): Boolean {
        // Lazily creates the shared holder so the lookup below always has an object to query.
        if (FragmentHolder.holder == null) {
            FragmentHolder.holder = FragmentHolder()
        }
        fragment = FragmentHolder.holder!!.get("Contain:Fragment") as? androidx.fragment.app.Fragment
        if (fragment == null) {
            // Fall back to the fragment class named in this activity's meta-data
            val start = System.currentTimeMillis()
            // Any lookup failure yields null info, which leaves clsName null and fragment unset.
            val info = try {
                packageManager.getActivityInfo(
                    ComponentName(this, this.javaClass),
                    PackageManager.GET_META_DATA
                )
            } catch (e: Exception) {
                null
            }
            var clsName = info?.metaData?.getString("Contain:Fragment")
            if (!clsName.isNullOrEmpty()) {
                // A missing class, a constructor that throws or needs arguments, or a non-Fragment
                // type all leave fragment null.
                fragment = try {
                    Class.forName(clsName).getConstructor().newInstance() as?
                            androidx.fragment.app.Fragment
                } catch (e: Exception) {
                    null
                }
            }
            // Logs the elapsed milliseconds of the meta-data path only.
            Logger.forTag("timeUsage").log("[CreateFragment] cost: ${System.currentTimeMillis() - start}")
        }
        return fragment != null
    }

    private fun handleBackPress(obj: FragmentContainerActivity) {
        with(obj) {
            supportFragmentManager.apply {
                // Pops one entry while any remain; with an empty back stack the activity finishes.
                if (backStackEntryCount > 0) {
                    popBackStack()
                } else {
                    finish()
                }
            }
        }
    }

}
