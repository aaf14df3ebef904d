/*
 * Builds a plain alert dialog from a DialogBean handed to newInstance. It shows the bean's title
 * and message, and its confirm and cancel buttons run the bean's two callbacks.
 */
package com.vellafen.module.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import app.base.core.lib.common.component.ConfirmDialog

/** The cleanup pages' confirm dialog: a title, a message and two buttons that run the [DialogBean]'s actions. */
class NormalDialogFragment : ConfirmDialog() {

    private var bean: DialogBean? = null

    class DialogBean(
        val title: String,
        val content: CharSequence,
        val confirmText: String,
        val cancelText: String,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /**
         * Requires the bean set by newInstance. A fragment made any other way has none and fails
         * here with a NullPointerException.
         */
        val bean = bean!!
        /**
         * Either button also dismisses the dialog, as AlertDialog buttons do.
         */
        return AlertDialog.Builder(requireContext())
            .setTitle(bean.title)
            .setMessage(bean.content)
            .setPositiveButton(bean.confirmText) { _, _ -> bean.onConfirm() }
            .setNegativeButton(bean.cancelText) { _, _ -> bean.onCancel() }
            .create()
    }

    companion object {
        fun newInstance(bean: DialogBean): NormalDialogFragment = NormalDialogFragment().apply { this.bean = bean }
    }
}
