package app.module.location.city.picker.util;

import android.content.Context;

import common.ktx.util.ext.ContextExtKt;

/** dp to pixels for the city picker's views. */
public class DensityUtils {
    public static int dp(Context context, int dp) {
        return ContextExtKt.dp2px(context, dp);
    }
}
