package app.base.lib.core.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseDialogFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import io.reactivex.rxjava3.core.Observable

/** A dialog that closes with a result code ([setResultCode]); [observe] shows it and gives that code once it is dismissed. */
abstract class ResultDialogFragment : BaseDialogFragment() {

    private val resultObserver by lazy { BtnInterfaceObserver(this) }

    /** The code the dialog closes with, set by its buttons (-1, -2, -3). */
    var result: Int = 0
        private set

    fun setResultCode(code: Int) {
        result = code
    }

    fun observe(manager: FragmentManager, tag: String?): Observable<Int> =
        resultObserver.showDialog(manager, tag, this)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultObserver.emitResult(result)
    }
}
