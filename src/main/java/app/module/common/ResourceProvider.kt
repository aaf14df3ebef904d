/*
 * Gives code without a Context of its own the application's resources.
 */
package app.module.common

import android.content.res.Resources
import app.context.global.AppContextHolder

/** The app's resources. */
object ResourceProvider {
    @JvmStatic
    fun resources(): Resources = AppContextHolder.getAppContext().resources
}
