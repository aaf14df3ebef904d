/*
 * Continuation object for the suspend function buildState of OlConsoleFragment.PowerCfgCi; it
 * holds the label and the latest result, and re-enters buildState when resumed. The file
 * suppression permits extending the library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console.home.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BuildStateContinuation(
    val owner: OlConsoleFragment.PowerCfgCi,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
        var powerCfg: Any? = null
        var cfgState: Any? = null
        var labelState: Int = 0
    var resultValue: Any? = null
    /**
     * Stores the result, sets the label's sign bit while keeping its lower bits, then calls
     * buildState with null and this continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result
        this.labelState = this.labelState or Int.MIN_VALUE
        return this.owner.buildState(null, this)
    }
}
