package app.adsdk.api.render

/** Why an ad failed to load: the app's code and message, and the ad network's own ones. */
class LoadError(
    val code: String? = null,
    val message: String? = null,
    val sdkCode: String? = null,
    val sdkMessage: String? = null,
) {
    fun describe(): String = "code=$code, message=$message, sdkCode=$sdkCode, sdkMessage=$sdkMessage"
}
