/*
 * Acts as a one-shot layout listener: on the first layout it passes the current anchor view to
 * viewState.onLayout, then shows a new anchor over the header layout and title and stores it as
 * pendingAnchorView.
 */
package app.cleanup.home.menu

import android.view.View
import app.framework.base.core.app.host.BaseApp

class HomeLayoutListener(
    private val fragment: HomeHeaderFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first means only the first layout pass does this work, so later layout
        // changes do not show the anchor again.
        v.removeOnLayoutChangeListener(this)
        // This receives the old pendingAnchorView before the block below replaces it.
        fragment.viewState.onLayout(fragment.pendingAnchorView)
        // Each offset is multiplied by the returned density, then has 0.5f added before
        // truncation. For example, density 2.0 gives -100 + 0.5 = -99.5, which becomes -99, and 20
        // + 0.5 = 20.5, which becomes 20.
        fragment.apply {
            // 偏移量按屏幕密度由 dp 换算为 px
            pendingAnchorView = viewState.showAnchorView(
                viewBinding.headerLayout,
                viewBinding.headerTitle,
                (o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO0000o(
                    byteArrayOf(), 149, BaseApp.baseAppComponent.getContext().resources
                ).density * -50.0f + 0.5f).toInt(),
                (o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO0000o(
                    byteArrayOf(), 149, BaseApp.baseAppComponent.getContext().resources
                ).density * 10.0f + 0.5f).toInt(),
                150f
            )
        }
    }
}
