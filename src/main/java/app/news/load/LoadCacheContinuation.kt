/*
 * Holds a suspended call's state in mutable fields; on resume it stores the result, marks the
 * label and re-enters NewsCacheManager.refreshIfStale with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.news.load

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of NewsCacheManager._load between suspension points.
class LoadCacheContinuation(
    val cacheManager: NewsCacheManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var savedIndex = 0
    var savedObject: Any? = null
    var savedFlags = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR-ing Int.MIN_VALUE sets only the sign bit and keeps the step number, e.g. label 2
        // becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return NewsCacheManager.refreshIfStale(cacheManager, this)
    }
}
