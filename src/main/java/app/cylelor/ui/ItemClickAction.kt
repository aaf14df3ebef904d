package app.cylelor.ui

import app.cylelor.model.data.TrackEntity

object ItemClickAction : (TrackEntity) -> Unit {

    // Clicking an item does nothing.
    override fun invoke(entity: TrackEntity) {
    }


}
