/*
 * Shows a web page screen: on creation it takes a DownloadRequest from the shared DownloadService,
 * stores it again under a second key, and fills two containers with toolbar and web fragments
 * built by the router. A WebViewController view model scoped to this activity holds the pending
 * file chooser callback that the activity result handler completes.
 */
package app.pipe.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.lib.core.data.store.DownloadService
import com.base.common.android.core.ui.BaseActivity
import androidx.fragment.app.Fragment
import com.pipe.page.web.R
import app.webview.client.WebViewController
import app.webview.client.DownloadRequest

@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity() {
    val toolbarContainerId = R.id.toolbarContainer
    val webContainerId = R.id.webContainer
    /**
     * Created on first access and scoped to this activity; NewInstanceFactory needs a no-argument
     * constructor.
     */
    val pageModel: WebViewController by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    // Replaces the container's content with the fragment, using a fade transition.
    fun showFragment(fragment: Fragment, containerViewId: Int) {
        supportFragmentManager.commit {
            replace(containerViewId, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
    }

    override fun initLayout() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result reaches the callback only when the request code matches, giving a
        // one-element URI array or null without data; a cancel gives null whatever the request
        // code. Clearing the field keeps the callback from being answered twice.
        pageModel.also {
            if (resultCode == RESULT_OK) {
                if (requestCode == it.fileChooserRequestCode) {
                    it.filePathCallback?.onReceiveValue(
                        if (resultCode != RESULT_OK) null else data?.data?.let { uri -> arrayOf(uri) }
                    )
                    it.filePathCallback = null
                }
            } else if (resultCode == RESULT_CANCELED) {
                it.filePathCallback?.onReceiveValue(null)
                it.filePathCallback = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing value, or one of another type, finishes the activity before any fragment is
        // added.
        val params: DownloadRequest = (
                DownloadService.getInstance()[o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 50)] as? DownloadRequest
            ) ?: run {
            finish()
            return
        }
        DownloadService.getInstance().put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 12), params)
        val toolbarFragment =
            ARouter.getInstance().build(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 231)).navigation() as Fragment
        val webFragment =
            ARouter.getInstance().build(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 244)).navigation() as Fragment
        // Each commit replaces whatever its container held.
        showFragment(toolbarFragment, toolbarContainerId)
        showFragment(webFragment, webContainerId)
    }
}
