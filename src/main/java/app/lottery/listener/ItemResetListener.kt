/*
 * Callback receiving the adapter position of an item that was reset.
 */
package app.lottery.listener

interface ItemResetListener {
    fun onItemReset(position: Int)
}
