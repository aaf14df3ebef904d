/*
 * Finishes the wrapped activity with no transition animation once a swipe reports a full scroll
 * percent or a translation of at least one.
 */
package app.swipeback.activity;

import com.tz.gg.zz.swipeback.SwipeBackLayout;

public class SwipeFinishListener implements SwipeBackLayout.SwipeListener {
    public final SwipeActivity activity;

    public SwipeFinishListener(SwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipe(float scrollPercent, float translation) {
        if (scrollPercent >= 1 || translation >= 1) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}
