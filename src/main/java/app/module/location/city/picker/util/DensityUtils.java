package app.module.location.city.picker.util;

import android.content.Context;

/** dp to pixels for the city picker's views. */
public class DensityUtils {
    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
