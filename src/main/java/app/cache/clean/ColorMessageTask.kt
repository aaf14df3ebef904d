package app.cache.clean

import android.graphics.Color
import support.strings.StringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.util.file.SpannableHelper

class ColorMessageTask(private val host: GreetingNudge) {
    suspend fun run(): Boolean {
        val expireDays = (1..10).random().toString()
        val builder = StringBuilder()
        TextHelper.appendDecodedText(byteArrayOf(), 212, builder, expireDays)
        val colorMsg = TextHelper.finishDecoded(byteArrayOf(), 185, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 111))

        // The day count inside the message is shown in the given color
        host.feature.hint = SpannableHelper.highlight(colorMsg, arrayOf(expireDays), color)
        return true
    }
}
