/*
 * Callback that ignores its LiveData; ZoomAnimator hands it to AnimatorSetController.
 */
package app.util2

import common.livedata.BaseLiveData
import ui.lifecycle.animation.AnimationEvent

val ActionCallback: (BaseLiveData<AnimationEvent>) -> Unit = {}
