/*
 * When run, sets dialog result -2, then dismisses allowing state loss.
 */
package app.gift.dialog

class DismissRunnable(
    private val dialog: BaseRedPacketFragment,
) : Runnable {

    override fun run() {
        dialog.setDialogResult(-2)
        dialog.dismissAllowingStateLoss()
    }

}
