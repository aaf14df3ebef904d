/*
 * Closes the sort popup when a touch lands outside it.
 */
package app.tabs

import android.view.MotionEvent
import android.view.View
import com.vellafen.module.widget.SortPopWindow

class OutsideTouchDismisser(private val popWindow: SortPopWindow) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popWindow.dismiss()
        }
        // Returning false leaves the event unconsumed.
        return false
    }

}
