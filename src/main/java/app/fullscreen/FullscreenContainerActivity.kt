/*
 * Registers the inherited fragment container activity under a fullscreen ARouter route.
 */
package app.fullscreen

import com.alibaba.android.arouter.facade.annotation.Route
import ui.container.FragmentContainerActivity

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity : FragmentContainerActivity()
