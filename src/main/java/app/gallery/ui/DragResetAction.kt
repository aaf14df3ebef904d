/*
 * Zero-argument callback that calls resetDrag on the owner's gallery with the owner's item.
 */
package app.gallery.ui

class DragResetAction(val owner: RemoveStatusHandler) : () -> Unit {
    override fun invoke() {
        owner.gallery.resetDrag(owner.item)
    }
}
