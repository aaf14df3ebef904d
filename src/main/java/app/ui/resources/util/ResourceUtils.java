package app.ui.resources.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawables by resource id; no drawable for id 0 (an option left unset). */
public class ResourceUtils {
    public static Drawable getDrawable2(Context context, int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }
}
