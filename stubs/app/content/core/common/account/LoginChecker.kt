package app.content.core.common.account

/**
 * Whether a page that needs a signed-in user must ask for a sign-in first. This build has no
 * account sign-in (the WeChat login SDK is not served), so no user is ever signed in and the
 * sign-in stays required.
 */
object LoginChecker {
    @JvmStatic
    fun isNeedLogin(): Boolean = true
}
