package app.cache.clean

import androidx.fragment.app.Fragment
import app.data.dao.ContentItem
import app.feature.registry.Feature
import app.model.data.BiConsumer
import app.ui.scenes.preinstall.PreInstallScenesFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * The popup feature whose page is [PreInstallScenesFragment] (the page ends at once for any other feature): the
 * page shows the app in [currentItem] (icon, package). Only the type the page checks and its page: the feature's
 * record, its check and how it finds the app are not in the tree, so no such feature is registered.
 */
abstract class SearchController : Feature() {
    val currentItem = AtomicReference<ContentItem?>()

    override fun createFragment(callback: BiConsumer<Fragment, Boolean>): Fragment =
        PreInstallScenesFragment().also { it.callback = callback }
}
