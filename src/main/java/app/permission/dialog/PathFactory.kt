/*
 * Supplies a fresh, empty Path each time it is invoked.
 */
package app.permission.dialog

import android.graphics.Path

object PathFactory : () -> Path {

    override fun invoke(): Path {
        return Path()
    }
}
