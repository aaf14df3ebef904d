/*
 * Declares a single no-argument action that implementers perform when run is called.
 */
package app.ads.flow

interface TaskCallback {

    fun run()
}
