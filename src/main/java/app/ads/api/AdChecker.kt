/*
 * Status queries for an ad, each keyed by an integer algoId.
 */
package app.ads.api

interface AdChecker {

    fun isCached(algoId: Int): Boolean

    fun isLoaded(algoId: Int): Boolean

    fun isEnabled(algoId: Int): Boolean

    fun isExpired(algoId: Int): Boolean

}
