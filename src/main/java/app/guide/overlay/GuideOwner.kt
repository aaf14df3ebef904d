package app.guide.overlay

import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.guide.Guide

/** A page that shows the overlay guide: it keeps the guide on show, and its lifecycle scope waits for the target. */
internal interface GuideOwner : LifecycleOwner {
    var guide: Guide?
}
