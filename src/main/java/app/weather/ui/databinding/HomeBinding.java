/*
 * Gives the weather home layout's views to code as fields and does the data binding library's
 * bookkeeping, with no variables to bind. The public constructor has mapBindings walk the view
 * tree into an array. The private constructor takes the views out of that array, tags the root
 * with this binding and schedules a first pass. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock: a nonzero value means a pass is due,
 * and a pass only clears it.
 */
package app.weather.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.weather.ui.home.widget.WeatherView;

/** Binding of layout home (generated form): the weather home: its toolbar background and the weather page's area. */
public class HomeBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; for example, weather_view goes to slot
     * 2, while slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.forecast.R.id.toolbar_background, 1);
        sViewsWithIds.put(app.forecast.R.id.weather_view, 2);
    }

    @NonNull public final View toolbarBackground;
    @NonNull public final WeatherView weatherView;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's plain tag once the mapping is done.
        this.mboundView0.setTag(null);
        this.toolbarBackground = (View) bindings[1];
        this.weatherView = (WeatherView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.forecast.R.layout.home, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is bound here, so every id is refused with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
