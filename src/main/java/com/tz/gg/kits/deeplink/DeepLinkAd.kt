package com.tz.gg.kits.deeplink

/**
 * Ad positions a deep link may name (second segment of the link's path). The positions are hidden
 * in the app's data and are not known here, so no position is listed: such links are logged and closed.
 */
enum class DeepLinkAd(val position: String) {
    ;
}
