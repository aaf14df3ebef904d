/*
 * Serves as the base for pluggable features, each of which supplies a Record through createFeature
 * and may override enablement, availability, icon, deep link and fragment. The feature property
 * builds that record on first read and caches it, and the registry keys features by its position.
 */
package app.feature.registry

import androidx.fragment.app.Fragment
import app.R.drawable as TipResources
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.model.data.BiConsumer
import app.scenes.pre.ScenesPreFragment

abstract class Feature {

    private var cachedFeature: Record? = null

    /**
     * Calls createFeature only while the cache is empty, so later reads return the same record.
     */
    val feature: Record
        get() {
            val cached = cachedFeature
            if (cached != null) return cached
            val created = createFeature()
            cachedFeature = created
            return created
        }

    abstract fun createFeature(): Record

    val info: Record get() = feature

    /**
     * Returns false unless a subclass overrides it.
     */
    open suspend fun checkEnabled(value: Any? = null) = false

    open fun getIconRes(): Int {
        return TipResources.news_icon_scenes_power_reminder_w
    }

    open fun isAvailable(value: Any?) = true

    open fun reset() {}

    open fun getDeepLink(): ContentGroup? {
        return null
    }

    /**
     * Unless overridden, builds a ScenesPreFragment that is given the callback.
     */
    open fun createFragment(callback: BiConsumer<Fragment, Boolean>): Fragment {
        return ScenesPreFragment.newInstance(callback)
    }
}
