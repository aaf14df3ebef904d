package app.base.core.common.storage.kv.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app's stores use. */
class AppDispatchers(val io: CoroutineDispatcher = Dispatchers.IO)

fun appDispatchers(): AppDispatchers = AppDispatchers()
