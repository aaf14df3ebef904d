package app.modules.tx.container

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

/** The toolbar's back arrow: closes the page's activity. */
class BackClickListener(private val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        (toolbar.context as? Activity)?.finish()
    }
}
