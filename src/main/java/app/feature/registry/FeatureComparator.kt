/*
 * Reports every pair as equal, so a stable sort keeps input order.
 */
package app.feature.registry

class FeatureComparator<T> : Comparator<Feature> {
    override fun compare(a: Feature, b: Feature): Int {
        return compareValues(
            0,
            0
        )
    }
}
