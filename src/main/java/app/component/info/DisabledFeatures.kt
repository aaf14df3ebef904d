/*
 * Reports false for every ad type on all four checks, so nothing counts as available.
 */
package app.component.info

import app.ads.api.AdChecker

class DisabledFeatures : AdChecker {

    override fun isCached(type: Int) = false

    override fun isExpired(type: Int) = false

    override fun isEnabled(type: Int) = false

    override fun isLoaded(type: Int) = false
}
