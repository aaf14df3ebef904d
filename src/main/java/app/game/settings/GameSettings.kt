/*
 * Settings with limit 50 and enabled true by default; reset restores only the limit.
 */
package app.game.settings

import app.reward.model.TimeMarker

data class GameSettings(
        var limit:   Int  = 50,
        var enabled: Boolean =  true
): TimeMarker() {

    override fun reset() {
        super.reset()
        limit = 50
    }

}
