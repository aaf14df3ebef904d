// Stand-in for Toasty (es.dmoral.toasty, GrenderG/Toasty on JitPack; no registry this build uses serves it).
// Only the members the app calls: custom(...) gives a plain Toast with the message; the icon, tint and
// text colours are ignored. Its resources (R.drawable.ic_info_outline_white_24dp, R.color.infoColor,
// R.color.defaultTextColor) are in src/main/res, and aapt writes es.dmoral.toasty.R.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public final class Toasty {

    /** The typeface of the toast's text (private in Toasty; read by one inlined call site of the app). */
    public static Typeface currentTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    private Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int textColor, int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }
}
