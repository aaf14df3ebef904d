/*
 * Click handler that navigates through ARouter to a path decoded at runtime, then finishes the
 * activity hosting the guide dialog.
 */
package app.cleanup.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import support.strings.StringDecoder

class NavigateAndFinishListener(val owner: AlbumGuideDialog): View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(24, 121, 9, 121, 86, 59, 90, 51, 93), 55))
            .navigation()
        owner.requireActivity().finish()
    }

}
