/*
 * Carries a response's ad list and message; hasAds is false when the list is null or empty.
 */
package ad.config

import ad.config.ConfigAlias as FieldKey

class AdResponse {

    @FieldKey("q1")
    var ads: List<AdItem>? = null
        private set

    @FieldKey("r1")
    var message: String = ""
        private set

    val hasAds: Boolean
        get() = !ads.isNullOrEmpty()
}
