/*
 * Lets the user drag an activity's page to the right. attachTo slips this layout between the
 * window's decor and the content, and the touch methods track the horizontal distance from the
 * down point. The activity hears onSwipeStart and onSwipeEnd, and the listener gets the fraction
 * dragged.
 */
package com.tz.gg.zz.swipeback;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.swipeback.activity.SwipeActivity;

/** Wraps an activity's content; a drag to the right moves the page and reports how far it went. */
public class SwipeBackLayout extends FrameLayout {

    public interface SwipeListener {
        void onSwipe(float scrollPercent, float translation);
    }

    private final int touchSlop;
    private SwipeListener listener;
    private SwipeActivity activity;
    private float downX;
    private boolean dragging;

    public SwipeBackLayout(SwipeActivity activity) {
        super(activity);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        this.listener = listener;
    }

    /** Moves the activity's content view into this layout. */
    public void attachTo(SwipeActivity activity) {
        // attachTo must run before any touch arrives, since both touch methods call the activity
        // it stores.
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        // The content leaves the decor before it is added here, because a view can have only one
        // parent.
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a rightward move past the touch slop takes the gesture from the children, so taps
        // and leftward moves pass through.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && ev.getX() - downX > touchSlop) {
            dragging = true;
            activity.onSwipeStart();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        // Leftward movement is clamped to 0. For example, with a width of 1000 and the finger 300
        // right of the down point, the translation is 300 and the listener gets (0.3, 0).
        float dx = Math.max(0, ev.getX() - downX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (dx <= touchSlop) break;
                    dragging = true;
                    activity.onSwipeStart();
                }
                content.setTranslationX(dx);
                report(dx / getWidth(), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) break;
                // A release past half the width sends the page fully off to the right and reports
                // (1, 1); otherwise the page returns to 0 and reports (0, 0). For example, 600 of
                // 1000 leaves, while 400 comes back.
                boolean away = dx > getWidth() / 2f;
                content.setTranslationX(away ? getWidth() : 0);
                dragging = false;
                activity.onSwipeEnd();
                report(away ? 1 : 0, away ? 1 : 0);
                break;
            default:
                break;
        }
        return true;
    }

    private void report(float scrollPercent, float translation) {
        if (listener != null) listener.onSwipe(scrollPercent, translation);
    }
}
