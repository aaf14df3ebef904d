/*
 * Prints a failure's stack trace and also logs its string form under a decoded tag.
 */
package app.session.auth

import app.base.common.core.util.log.Logger
import app.util.text.codec.lookup.ResourceLookup

object ThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        val tag = ResourceLookup.decode(byteArrayOf(), 4)
        t.printStackTrace()
        Logger.error(tag, t.toString())
    }
}
