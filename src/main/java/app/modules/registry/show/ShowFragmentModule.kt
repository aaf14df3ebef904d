package app.modules.registry.show

import app.modules.registry.ReportChannel
import app.modules.registry.TypeTag

/**
 * The popup-showing module of [app.modules.registry.ModuleManager]. Its show step, [app.ads.fragment.show.ShowFragmentLambda]
 * (route rule → FragmentRouter → page factory → popup host), is not in the build yet: the router needs
 * FlowFragmentFactory, which needs J38's UnlockVideoFragment. Until then it takes only events of its own type.
 */
class ShowFragmentModule : ReportChannel() {
    override suspend fun checkStatus(event: TypeTag): Boolean = false
}
