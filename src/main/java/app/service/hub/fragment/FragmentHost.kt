package app.service.hub.fragment

import androidx.fragment.app.Fragment
import app.model.data.Consumer

interface FragmentHost {

    // Checks whether the host is ready.
    // Calls the consumer with a boolean result when the process is complete.
    fun checkReady(consumer: Consumer<Boolean>)

    // Creates a Fragment with the given index and tag.
    fun createFragment(index: Int, tag: String): Fragment?
}
