/*
 * Lets a view show a badge either as a flag or as a count.
 */
package app.nav.badge

interface Badgeable {
    fun setBadge(visible: Boolean)

    fun setBadge(count: Int)
}
