/*
 * Hosts one of three cleanup fragments, picked by an integer intent extra, and sets the toolbar
 * title and divider visibility to match. initViews first stores the page index and a ListItem
 * taken from FragmentHolder in the shared PageViewModel, then places the fragment in
 * R.id.container. Activity results are passed on to the current fragment's handler, and the global
 * item selection is cleared when the activity is destroyed.
 */
package app.cylelor

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.cyleLor.VideoCleanFragment
import app.model.data.ListItem
import core.cleaner.module.R
import core.cleaner.module.databinding.CleanViewHolder
import app.cylelor.ui.CleanDocumentFragment
import app.cylelor.ui.ImgCleanFragment
import app.selection.ItemSelector
import app.page.viewmodel.PageViewModel
import app.ui.base2.BaseBindingActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.app.ui.fragment.FragmentHolder
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseBindingActivity<CleanViewHolder, PageViewModel>() {

    override fun createViewModel(): PageViewModel = ViewModelProvider(this, PageViewModel.PageViewModelFactory())[PageViewModel::class.java]

    override fun getLayoutId() = R.layout.cleanup_activity_media_clean
    private var currentFragment: Fragment? = null
    /**
     * Only image and video fragments get the result, through safe calls, so a null handler is
     * skipped; for the document fragment or no fragment, only super runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (currentFragment) {
            is ImgCleanFragment -> {
                (currentFragment as ImgCleanFragment).callback?.onActivityResult(requestCode, resultCode)
            }
            is VideoCleanFragment -> {
                (currentFragment as VideoCleanFragment).cleanViewModel?.onActivityResult(requestCode, resultCode)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // ItemSelector is a shared instance, so its selection would otherwise outlive this
        // activity.
        ItemSelector.instance.clearSelection()
    }

    override fun setupState(savedInstanceState: Bundle?) = Unit

    override fun initViews() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // The content is laid out behind the status bar, which is made transparent above.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes getter returns the window's LayoutParams, and assigning it back
                // is what applies the cutout mode.
                attributes.also {
                    it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    attributes = it
                }
            }
        }
        intent?.run {
            // Both integer extras default to 0 when absent.
            viewModel.pageIndex = getIntExtra(StringDecoder.decode(byteArrayOf(), 27), 0)
            val child = getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 183), 0)
            // The cast is safe, so a missing entry or an entry that is not a ListItem leaves
            // currentRecord null.
            viewModel.currentRecord = FragmentHolder.instance?.get(StringDecoder.decode(byteArrayOf(), 104)) as? ListItem

            // For example, child 3 gives VideoCleanFragment with the divider visible. Any value
            // other than 2, 3 or 4 leaves currentFragment null, so no fragment is attached and
            // result forwarding does nothing.
            when (child) {
                2 -> {
                    currentFragment = ImgCleanFragment()
                    binding.appBar.toolbar.title = StringDecoder.decode(byteArrayOf(), 232)
                    binding.divider.visibility = View.VISIBLE
                }
                3 -> {
                    currentFragment = VideoCleanFragment()
                    binding.appBar.toolbar.title = ByteStringDecoder.decode(byteArrayOf(), 56)
                    binding.divider.visibility = View.VISIBLE
                }
                4 -> {
                    currentFragment = CleanDocumentFragment()
                    binding.appBar.toolbar.title = ByteStringDecoder.decode(byteArrayOf(), 251)
                    binding.divider.visibility = View.GONE
                }
            }
            currentFragment?.let { fragment ->
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.container, fragment)
                    commit()
                }
            }

        }
        // The divider is hidden for the document fragment, so this click path applies only to the
        // image and video screens.
        binding.divider.setOnClickListener(ClickListener)
        binding.appBar.toolbar.setNavigationOnClickListener { finish() }


    }

    /**
     * A stateless singleton listener that navigates through ARouter to a decoded route path.
     */
    object ClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance()
                    .build(ByteStringDecoder.decode(byteArrayOf(), 50))
                    .navigation()
        }
    }
}
