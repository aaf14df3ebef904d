package app.news.ad

import app.ui.snack.render.BaseRenderer
import ui.host.api.HostSession

/** An ad place in the news list: its id, the template that renders the ad and the ad's session while shown. */
class AdItem(
    val id: String,
    val holder: BaseRenderer
) {
    @JvmField
    var session: HostSession? = null
}
