/*
 * Observes nullable Boolean values and ignores each one, as a single shared object.
 */
package app.cleanup.appsize.ui

import androidx.lifecycle.Observer

object BooleanObserver: Observer<Boolean?>{
    override fun onChanged(t: Boolean?) {

    }

}
