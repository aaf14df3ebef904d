package app.lock.popup.charge

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.kl.ConfigConstants

internal class ReenableOnDismiss(val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = ConfigConstants.createEventChannel()
        // each byte is XOR-chained with the one before it; the first one uses a fixed key
        val bytes = byteArrayOf()
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (64 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        imageView.postDelayed(object : Runnable {
            override fun run() {
                imageView.isEnabled = true
            }
        }, 200)
    }
}
