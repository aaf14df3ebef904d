package app.ads.refresh

import app.modules.registry.ReportChannel
import app.modules.registry.TypeTag

/** A module of [app.modules.registry.ModuleManager]; what it does is not in the tree: it takes only events of its own type, which nothing sends. */
class AdRefreshController : ReportChannel() {
    override suspend fun checkStatus(event: TypeTag): Boolean = false

    /** The count that HighlightTip's note shows (less one); nothing in the tree counts, so it stays 0. */
    val retryCount: Int = 0
}
