/*
 * A container activity with a toolbar. initViews inflates the binding, draws content edge to edge
 * behind a transparent status bar, and makes the toolbar's navigation button act as back.
 * getContainerId and both setTitle overloads read binding, so they need initViews to have run
 * first.
 */
package ui.container2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.lib.container.R
import app.lib.container.databinding.ActivityContainerTitleBinding
import app.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity :ContainerActivity() {

    /**
     * lateinit: reading it before initViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityContainerTitleBinding

    override fun initViews(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)

        // 设置全面屏
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // These flags let content extend under the status bar, while the reported insets stay
        // stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Display cutout modes exist only from API 28 (P), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The params object is assigned back to the window, which is how the changed cutout
            // mode is applied.
            window.attributes = params
        }

        // 设置返回事件
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

    }

    override fun getContainerId(): Int {
        return binding.containerLayout.id
    }

    /**
     * Both overloads call super first, then copy the same title onto the toolbar.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.toolbarBinding.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarBinding.toolbar.setTitle(titleId)
    }


}
