package app.cylelor.ui

import app.model.data.AppSizeInfo as TrackEntity

object ItemClickAction : (TrackEntity) -> Unit {

    // Clicking an item does nothing.
    override fun invoke(entity: TrackEntity) {
    }


}
