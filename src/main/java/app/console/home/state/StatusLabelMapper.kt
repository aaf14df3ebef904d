/*
 * Maps a RouteRule to its name and pattern, joined by a colon.
 */
package app.console.home.state

import ad.config.AppConfig.RouteRule

object StatusLabelMapper : (RouteRule) -> String {
    override fun invoke(ruleItem: RouteRule): String {
        return "${ruleItem.name}:${ruleItem.pattern}"
    }
}
