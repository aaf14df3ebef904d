/*
 * Getters for four integer configuration codes, inherited by AdManager.
 */
package app.ads.api

interface AdSize {
    fun getAdConfigCode(): Int
    fun getMmConfigCode(): Int
    fun getXyxConfigCode(): Int
    fun getGameConfigCode(): Int
}
