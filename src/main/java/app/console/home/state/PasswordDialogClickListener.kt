/*
 * Checks the dialog's typed text against a code built around the current formatted date and, on a
 * match, records acceptance and opens settings through its owner.
 */
package app.console.home.state

import android.content.DialogInterface
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class PasswordDialogClickListener(
    private val owner: PasswordPromptRunnable,
    private val input: EditText
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val inputStr = input.text.toString()
        // Dismissing first means a wrong entry just closes the dialog; the field is cleared
        // because the owner reuses this same dialog and field.
        di!!.dismiss()
        input.setText("")

        val sdfStr = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 0xef)
        val formatter = SimpleDateFormat(sdfStr, Locale.getDefault())
        val dateStr = formatter.format(Date())

        // inline-encoded string: each byte is chained by XOR with the one before it
        val prefixBytes = byteArrayOf()
        var i2 = 8
        while (i2 >= 1 && prefixBytes.isNotEmpty()) {
            // Going from the top index down, each byte is XORed with its predecessor before that
            // predecessor is itself decoded.
            val b = prefixBytes[i2]
            val i1 = i2 - 1
            prefixBytes[i2] = (b.toInt() xor prefixBytes[i1].toInt()).toByte()
            i2 = i1
        }
        if (prefixBytes.isNotEmpty()) prefixBytes[0] = (79 xor prefixBytes[0].toInt()).toByte()
        val prefixStr = String(prefixBytes, Charsets.UTF_8)

        val suffixBytes = byteArrayOf(6)
        suffixBytes[0] = (48 xor suffixBytes[0].toInt()).toByte()
        val suffixStr = String(suffixBytes, Charsets.UTF_8)
        val passCode = "$prefixStr$dateStr$suffixStr"

        if (inputStr == passCode) {
            // The stored flag makes later owner runs open settings without prompting.
            owner.store.encode(owner.passwordKey, true)
            owner.openSettings()
        }
    }
}
