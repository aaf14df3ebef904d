/*
 * Shows the permission guide layout and finishes the activity when its empty view is clicked, with
 * the click wired through setDebouncedClickAction in initViews.
 */
package app.permission

import android.os.Bundle
import android.view.View
import app.permission.request.setDebouncedClickAction
import app.resources.R
import app.ui.base.BaseActivity

class PermissionGuideActivity : BaseActivity() {

    lateinit var emptyView: View

    override fun getLayoutId(): Int = R.layout.data_activity_permission_guide

    override fun initViews() {
        // Lateinit, so reading emptyView before initViews runs throws.
        emptyView = findViewById(R.id.permission_guide_empty_view)
        setDebouncedClickAction(emptyView) {
            finish()
        }
    }

    override fun setupState(restored: Bundle?) {
    }
}
