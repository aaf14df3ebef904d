package app.cleanup.point.menu

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine PointFragment starts in its model's scope: loads the check points into the model. */
class GetMenuListCoroutine(
    private val model: PointViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadMenuList()
    }
}
