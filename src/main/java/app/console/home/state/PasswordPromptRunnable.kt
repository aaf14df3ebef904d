/*
 * Gates a console settings dialog behind a call count and a password entered once. Each run()
 * bumps a counter; from the eighth call on, it shows a lazily built prompt while the MMKV flag
 * under passwordKey is unset and opens settings directly once it is set. The prompt's OK listener
 * reads store and passwordKey, writes true on a correct entry and calls openSettings, so both
 * paths end in the same dialog.
 */
package app.console.home.state

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

class PasswordPromptRunnable(private val activity: FragmentActivity) : Runnable {
    val passwordKey: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 23)
    val store: MMKV = MMKV.defaultMMKV()
    private var dialog: AlertDialog? = null
    private var runCount = 0
    private val threshold = 8

    fun openSettings() {
        val supportFragmentManager = activity.supportFragmentManager
        ConsoleSettingsDialog()
            .showForResult(
                supportFragmentManager,
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 120)
            )
            .subscribeBy(onNext = NoopIntLambda)
    }

    // Acts only from the threshold-th call on; asks for the password until it has been accepted once.
    override fun run() {
        // Pre-increment: calls one to seven leave runCount at one to seven and return; the eighth
        // makes it 8 and passes, as does every later call, since the counter is never reset.
        if (++runCount < threshold) {
            return
        }
        if (activity.isDestroyed) {
            return
        }

        // MMKV decodeBool yields false for a missing key, so the prompt keeps appearing until the
        // listener stores true.
        if (!store.decodeBool(passwordKey)) {
            if (dialog == null) {
                val editText = EditText(activity).apply {
                    hint = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 62)
                    inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                }
                dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 36))
                    .setView(editText)
                    .setPositiveButton(
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 48),
                        PasswordDialogClickListener(this, editText)
                    )
                    .create()
                dialog!!.show()
            } else if (!dialog!!.isShowing) {
                dialog?.show()
            }
        } else {
            openSettings()
        }
    }
    private object NoopIntLambda : (Int) -> Unit {
        override fun invoke(p1: Int) {}
    }
}
