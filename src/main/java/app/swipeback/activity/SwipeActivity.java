/*
 * Gives each subclass page a swipe-back layout after creation, with a listener built on this
 * activity; subclasses supply the swipe and finish hooks.
 */
package app.swipeback.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.tz.gg.zz.swipeback.SwipeBackLayout;

/** An activity that the user closes by swiping its page to the right. */
public abstract class SwipeActivity extends AppCompatActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackLayout layout = new SwipeBackLayout(this);
        layout.setSwipeListener(new SwipeFinishListener(this));
        layout.attachTo(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish call also runs the subclass's finishWithoutAnimation, after the platform
        // finish.
        finishWithoutAnimation();
    }

    public abstract void finishWithoutAnimation();

    public abstract void onSwipeStart();

    public abstract void onSwipeEnd();
}
