package app.widget.toast.tips

import android.widget.Toast
import app.context.global.AppContextHolder

object ToastUtils {
    fun show(text: CharSequence) {
        Toast.makeText(AppContextHolder.getAppContext(), text, Toast.LENGTH_SHORT).show()
    }
}
