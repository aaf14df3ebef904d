/*
 * Activity whose swipe callbacks do nothing and whose finishWithoutAnimation only turns off the
 * pending transition.
 */
package app.swipeback.activity;

public class SwipeBackActivity extends SwipeActivity {
    @Override
    public void finishWithoutAnimation() {
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSwipeStart() {
    }

    @Override
    public void onSwipeEnd() {
    }
}
