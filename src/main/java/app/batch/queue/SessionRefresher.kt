package app.batch.queue

import ad.config.AppConfig
import app.navigation.callback.Callback2

/** The popup's completion callback for its route [rule] (what it does on completion is not in the tree). */
class SessionRefresher(val rule: AppConfig.RouteRule) : Callback2 {
    override fun onComplete() {}
}
