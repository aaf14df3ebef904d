/*
 * Reads the app id from an AdConfig and hands back an empty string in place of null.
 */
package ad.config

class NullableStringHolder(val source: AdConfig) {

    fun valueOrEmpty(): String {
        val value: String? = source.getAppId()
        return value ?: ""
    }

}
