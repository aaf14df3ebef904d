package app.base.helper.step.core.queue

import android.app.Activity
import android.os.Handler

/** Posts work to the main thread of [activity] (the scene runner shows its ad dialog through it). */
class PriorityQueue2(activity: Activity) : Handler(activity.mainLooper)
