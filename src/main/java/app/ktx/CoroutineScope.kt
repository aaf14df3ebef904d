package app.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The scope of a page's lifecycle, in which the overlay guide waits for its target view. */
val LifecycleOwner.coroutineScope: CoroutineScope
    get() = lifecycleScope
