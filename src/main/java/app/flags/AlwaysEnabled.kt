/*
 * Subclasses LaunchActivity so that its shouldShowWhenLocked override always returns true.
 */
package app.flags

import app.launch2.LaunchActivity

class AlwaysEnabled : LaunchActivity()  {

    override fun shouldShowWhenLocked(): Boolean {

      return  true
    }
}
