package app.dispatch.executor;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import app.util.text.codec.bytes.ByteStringDecoder;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton tracking whether the app is currently in the foreground and which
 * activities are active.
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    // Singleton holder to defer creation until first use
    public static class Holder {
        public static final ForegroundTracker instance = new ForegroundTracker();
    }

    // State
    public AtomicBoolean appInForeground = new AtomicBoolean(false);
    public HashSet<WeakReference<Activity>> activities = new HashSet<>();
    public AtomicInteger startedCount = new AtomicInteger(0);

    public boolean inBackground = true;

    private ForegroundTracker() {
    }

    public interface Listener {
        void onForeground();

        void onBackground();
    }

    public CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity != null &&
                !activity.getClass().getName().contains(ByteStringDecoder.decode(new byte[]{}, 123))) {
            new WeakReference<>(activity);
        }
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        if (inBackground) {
            inBackground = false;
            for (Listener listener : listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            if (!inBackground) {
                inBackground = true;
                dispatchBackground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();
        if (startedCount.get() == 0 && !inBackground) {
            inBackground = true;
            dispatchBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (WeakReference<Activity> ref : activities) {
            if (ref != null && ref.get() == activity) {
                activities.remove(ref);
                break;
            }
        }
    }

    public final void dispatchBackground() {
        for (Listener listener : listeners) {
            listener.onBackground();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
