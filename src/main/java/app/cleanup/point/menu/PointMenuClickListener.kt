/*
 * Handles taps on a menu row's fix button by switching on the row's type string. Some types do
 * nothing, one opens an uninstall-permission request through the shared IntentRouter, and one asks
 * for runtime permissions through RxPermissions. When that result matches, it reloads the menu
 * through the fragment's PointViewModel; otherwise it shows a message.
 */
package app.cleanup.point.menu

import android.view.View
import app.data.model.ChannelType
import app.guard.check.core.ValueChecker
import support.strings.StringDecoder
import app.cleanup.point.IntentRouter
import com.tbruyelle.rxpermissions3.RxPermissions
import app.ui.base.BaseRecyclerAdapter
import app.ui.message.MessageHelper
import com.vellafen.module.cleanup.R
import com.vellafen.module.cleanup.ui.point.PointFragment
import strings.cipher.ByteDecoder
import java.util.Arrays
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Keeps the fragment to reach its context, its activity and its view model.
 */
class PointMenuClickListener(private val mFragment: PointFragment) :
    BaseRecyclerAdapter.OnItemClickListener<ChannelType> {

    override fun onItemClick(
        v: View?,
        position: Int,
        data: ChannelType
    ) {
        // Only the fix button is handled; a null view or any other view id does nothing.
        when (v?.id) {
            R.id.fixit_btn -> {
                // Each branch key is a string decoded when it is compared with data.type. The
                // first equal key wins, and a type matching none of them does nothing.
                when (data.type) {
                    // this type has no fix action
                    StringDecoder.decode(byteArrayOf(), 74) -> {
                    }
                    ByteDecoder.decode(byteArrayOf(), 6) -> {
                        IntentRouter.instance.requestUninstallPermissions(mFragment.requireContext())
                    }
                    // this type has no fix action
                    ByteDecoder.decode(byteArrayOf(), 88) -> {
                    }
                    ByteDecoder.decode(byteArrayOf(), 74) -> {
                        val permissions = arrayOf<String>()
                        val activity = mFragment.activity
                        // A fragment that is not attached has no activity, so the request is
                        // skipped rather than letting RxPermissions be built without one.
                        if (activity != null) {
                            val requestPermission = RxPermissions(activity)
                                .request(*Arrays.copyOf(permissions, 1))
                            // Request errors are ignored. Each emitted result is tested with
                            // ValueChecker, and only a match triggers loadMenuList, which
                            // refreshes the menu data.
                            requestPermission.subscribeBy(
                                onError = {},
                                onNext = {
                                    if (ValueChecker.matches(byteArrayOf(), 239, it)) {
                                        (mFragment.mModel as PointViewModel).loadMenuList()
                                    } else {
                                        // A non-matching result leaves the menu as it is and only
                                        // shows the decoded message.
                                        MessageHelper.show(ByteDecoder.decode(byteArrayOf(), 7))
                                    }
                                }
                            )
                        }
                    }
                    // this type has no fix action
                    StringDecoder.decode(byteArrayOf(), 65) -> {
                    }
                }
            }
        }
    }


}
