// Stand-in for the analytics SDK's event call (logging.core.event.EventLogger.logEvent(context, event)):
// no analytics SDK is served; events are written to the log only, nothing is sent.
package logging.core.event

import android.content.Context
import android.util.Log

object EventLogger {
    @JvmStatic
    fun logEvent(context: Context, event: String) {
        Log.d("EventLogger", event)
    }
}
