package app.cache.clean

import app.data.dao.ContentItem
import app.feature.registry.Feature
import java.util.concurrent.atomic.AtomicReference

/**
 * The popup feature whose page is [app.ui.scenes.preinstall.PreInstallScenesFragment]: the page shows the app in
 * [currentItem] (icon, package). Only the type the page checks: the feature's record, its check and how it finds
 * the app are not in the tree, so no such feature is registered.
 */
abstract class SearchController : Feature() {
    val currentItem = AtomicReference<ContentItem?>()
}
