package app.scenes.landing.ui.fragment.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.model.data.Consumer
import app.scenes.landing.R

/** Shown in a scene's page while the scene lacks its permission: the guide's warning icon; reports when it shows or hides. */
class PermissionGuideFragment : Fragment() {

    var visibilityCallback: Consumer<Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply { setImageResource(R.drawable.scenes_icon_guide_warnning) }

    override fun onResume() {
        super.onResume()
        visibilityCallback?.accept(!isHidden)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visibilityCallback?.accept(!hidden)
    }
}
