/*
 * Runs checkEnabled on each registered feature in turn, in map value order.
 */
package app.feature.registry

class AdConfig {
    suspend fun checkAll(
        registry: FeatureRegistry
    ) {
        val start = FeatureRegistry.instanceHolder
        registry.featureMap.values.forEach { it.checkEnabled() }
    }
}
