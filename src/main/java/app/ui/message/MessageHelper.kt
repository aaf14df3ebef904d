package app.ui.message

import android.widget.Toast
import app.base.core.di.component.holder.AppComponentHolder

/** Shows a short message to the user (a toast). */
object MessageHelper {
    @JvmStatic
    fun show(text: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}
