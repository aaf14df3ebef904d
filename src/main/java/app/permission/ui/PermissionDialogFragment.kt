/*
 * Shows a full-screen dialog asking for location access, with a cancel button and a location
 * button that report the user's choice through btnActionCallback. onCreate applies the full-screen
 * style, and onCreateDialog turns off cancelling, outside-touch dismissal and the back key.
 * onCreateView inflates the layout, wires both buttons to onClick and logs a request event.
 * onClick passes false or true to the callback and then dismisses, so the user leaves the dialog
 * through its buttons.
 */
package app.permission.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding.FragmentPermissionDialogBinding
import common.analytics.event.track.EventTracker

/**
 * The callback defaults to a no-op, so a dialog built without one still dismisses on either
 * button.
 */
class PermissionDialogFragment(@JvmField var btnActionCallback: (isOk: Boolean) -> Unit = {}) : DialogFragment(), View.OnClickListener {

    // Consumes the back key so the dialog cannot be closed with it.
    object DismissOnBackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }

    lateinit var mBinding: FragmentPermissionDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DismissOnBackKeyListener)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is set before the listeners are attached, because onClick tells the two
        // buttons apart by comparing the clicked view with the binding's views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission_dialog, container, false, null)
        mBinding.cancelButton.setOnClickListener(this)
        mBinding.locationButton.setOnClickListener(this)
        EventTracker.onEvent("Z_locate_req")
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.cancelButton -> {
                btnActionCallback(false)
                dismissAllowingStateLoss()
            }

            mBinding.locationButton -> {
                btnActionCallback(true)
                EventTracker.onEvent("Z_guide_location_open_click")
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host has
                // saved its state.
                dismissAllowingStateLoss()
            }

            else -> return
        }
    }


}
