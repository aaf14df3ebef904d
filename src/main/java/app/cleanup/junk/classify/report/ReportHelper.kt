/*
 * Each public method reads the ErrorReporter singleton and builds a parameter object from a helper
 * call seeded with one of its own arguments. It then puts its arguments in under keys returned by
 * further helper calls, and passes the reporter and the parameters to one of two send helpers. The
 * object keeps no per-call state, so a call does not depend on any earlier call.
 */
package app.cleanup.junk.classify.report

import android.content.Context
import app.analytics.core.event.ErrorReporter
import app.base.core.di.component.holder.AppComponentHolder

// Sends cleanup events with their parameters to the reporter
object ReportHelper {

    private val context: Context get() = AppComponentHolder.baseAppComponent.context

    /**
     * keyValue both seeds the parameter object and is put under its own key, after eventId.
     */
    fun logEventWithValue(eventId: String, keyValue: String) {
        // The reporter is looked up on every call instead of being cached in a field.
        val reportData = ErrorReporter.instance
        val params = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 79, keyValue)
        params.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 24), eventId)
        params.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 190), keyValue)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0O00OO(byteArrayOf(), 7, reportData, params)
    }

    /**
     * Same steps and argument order as logEventWithValue, and it differs only in the numbers
     * passed to each helper.
     */
    fun logEventWithKey(eventId: String, keyValue: String) {
        val reportData = ErrorReporter.instance
        val params = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 236, keyValue)
        params.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 249), eventId)
        params.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 197), keyValue)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0O00OO(byteArrayOf(), 56, reportData, params)
    }

    /**
     * Only eventId is put, and it also seeds the parameter object. Creation and sending use a
     * different pair of helpers than the two methods above.
     */
    fun logEvent(eventId: String) {
        val reportData = ErrorReporter.instance
        val params = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00oOoO(byteArrayOf(), 153, eventId)
        params.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 67), eventId)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOoO0ooo(byteArrayOf(), 51, reportData, params)
    }

    /**
     * screen is put before eventId, and eventId seeds the parameter object just as in logEvent.
     */
    fun logScreen(screen: String, eventId: String) {
        val reportData = ErrorReporter.instance
        val params = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00oOoO(byteArrayOf(), 118, eventId)
        params.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 101), screen)
        params.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 135), eventId)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOoO0ooo(byteArrayOf(), 79, reportData, params)
    }

    /**
     * moduleId seeds the parameter object and is also put under its own key, after action.
     */
    fun logAction(action: String, moduleId: String) {
        val reportData = ErrorReporter.instance
        val params = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 91, moduleId)
        params.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 3), action)
        params.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 169), moduleId)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOoO0ooo(byteArrayOf(), 82, reportData, params)
    }

    /**
     * Puts category and moduleId in the same order as logAction puts action and moduleId. It
     * builds the parameters with the helper logEvent uses but sends them with the helper
     * logEventWithValue uses.
     */
    fun logCategory(category: String, moduleId: String) {
        val reportData = ErrorReporter.instance
        val params = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00oOoO(byteArrayOf(), 132, moduleId)
        params.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 212), category)
        params.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 175), moduleId)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0O00OO(byteArrayOf(), 133, reportData, params)
    }
}
