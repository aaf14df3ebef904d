/*
 * Text view that sets its text once, at construction, to the device info's appId, a dash, then 1
 * if the app is ready or 0 if not. For example, appId A that is not ready gives "A-0". The text
 * does not change afterwards.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.debug.support.DeviceInfo
import app.util.text.codec.lookup.ResourceLookup

class LSNTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val deviceInfo = DeviceInfo.instance
        text = StringBuilder().run {
            append(deviceInfo.appId)
            append("-")
            if(deviceInfo.isAppReady)
                append("1")
            else
                append("0")
            toString()
        }

        // parseColor throws IllegalArgumentException for a string it cannot parse, and that makes
        // construction fail.
        val textColor = Color.parseColor(ResourceLookup.getString(byteArrayOf(), 239))

        setTextColor(textColor)

    }

}
