/*
 * Copies DebugMarker.isMarkerPresent() into the holder's LiveData; setValue requires the main
 * thread.
 */
package app.console.home.state

import app.debug.support.DebugMarker

internal class SyncDataLambda(private val owner: BoolStateHolder) {
    fun invokeSuspend() {
        owner.flagLiveData.setValue(DebugMarker.isMarkerPresent())
    }
}
