/*
 * Closes the preview screen by finishing its activity on any click.
 */
package app.gallery.ui

import android.view.View
import app.gallery.preview.PreviewActivity

class CloseClickListener(val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }

}
