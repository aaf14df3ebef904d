package app.junk.ui

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The clean step [JunkViewModel.buildTabs] runs when the scan found nothing: it waits as long as the other
 * steps do and succeeds without delivering any file.
 */
class EmptyScanAction(
    private val viewModel: JunkViewModel,
    private val completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700L)
        return true
    }
}
