/*
 * Formats a RouteRule as name, colon, pattern, a decoded text and closeText. With null or empty
 * paths it ends in "]". Otherwise it adds another decoded text, then the paths joined by a decoded
 * separator, then ")".
 */
package app.console.home.state

import ad.config.AppConfig.RouteRule
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

object StateSummaryFormatter : (RouteRule) -> String {
    override fun invoke(routeRule: RouteRule): String {
        return if (routeRule.paths.isNullOrEmpty()) {
            "${routeRule.name}:${routeRule.pattern}${ByteStringDecoder.decode(byteArrayOf(), 24)}${routeRule.closeText}]"
        } else {
            "${routeRule.name}:${routeRule.pattern}${ByteStringDecoder.decode(byteArrayOf(), 147)}${routeRule.closeText}${StringDecoder.decode(byteArrayOf(), 138)}" +
                routeRule.paths!!.joinToString(StringDecoder.decode(byteArrayOf(), 59)) { path -> path } +
                ")"
        }
    }
}
