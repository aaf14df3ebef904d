/*
 * Shows a routed activity with a drawable window background and a dialog layout. Tapping the root
 * layout closes it. The description text is built from a content string, a highlight string and a
 * parsed colour. buildSpannableString styles the highlight inside the content: larger, coloured
 * and bold.
 */
package ui.androiddata

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.lib.androiddata.R
import app.util.text.span.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/rp/androidData")
open class AndroidDataActivity : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The background is set on the window before the layout is inflated, so it sits behind the
        // whole content view.
        window?.setBackgroundDrawable(getDrawable(R.drawable.shape_android_data_activity))
        setContentView(R.layout.dialog_android_data_activity)
        // A tap on the root finishes the activity, unless a child view takes the click first.
        findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener { finish() }
        (findViewById<View>(R.id.desc) as TextView).text = buildSpannableString(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 96),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 35),
                Color.parseColor(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 178)))
    }

    /**
     * Only the first match of highLightString is styled. For content "abc de" and highlight "de",
     * index is 4 and all three spans cover [4, 6). If color is 0, for example a fully transparent
     * parsed colour, or the highlight is not found, the text comes back unstyled.
     */
    private fun buildSpannableString(content: String, highLightString: String, color: Int): SpannableString {
        val spannableString = SpannableString(content)
        // highLightString颜色高亮
        if (color != 0) {
            val index = content.indexOf(highLightString)
            if (index >= 0) {
                // The true flag makes 22 a size in dip, not pixels.
                spannableString.setSpan(AbsoluteSizeSpan(22, true), index, index + highLightString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                TextHelper.applyForegroundColor(color, spannableString, index, index + highLightString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                TextHelper.applyStyleSpan(Typeface.BOLD, spannableString, index, index + highLightString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spannableString
    }
}
