/*
 * Gives typed references to the views of the report header layout: a FrameLayout root and eleven
 * id-marked children for the score, the count lines, the size lines, the scene line and the guide
 * frame. The public constructor asks mapBindings for a twelve-slot array. The private one casts
 * slot 0 to the private root and slots 1 to 11 to the public fields, in the order that
 * sViewsWithIds numbers them. No variables are bound and no fields are observed, so nothing here
 * writes a value into any view. The only state is one dirty flag, raised by invalidateAll and
 * lowered by executeBindings.
 */
package app.scenes.landing.header;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_landing_header_report (generated form): the report landing header: the phone's score, the sizes found and freed, the times by size and the guide to the next scene. */
public class LandingHeaderReportBinding extends ViewDataBinding {

    /**
     * Each id's number is the index in the bindings array where mapBindings puts that view. For
     * example, tv_scene goes to slot 10, which the constructor casts to tvScene.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.landing.R.id.layout_container, 1);
        sViewsWithIds.put(app.landing.R.id.tv_score, 2);
        sViewsWithIds.put(app.landing.R.id.tv_count, 3);
        sViewsWithIds.put(app.landing.R.id.tv_total, 4);
        sViewsWithIds.put(app.landing.R.id.tv_occupied, 5);
        sViewsWithIds.put(app.landing.R.id.tv_history, 6);
        sViewsWithIds.put(app.landing.R.id.tv_small, 7);
        sViewsWithIds.put(app.landing.R.id.tv_medium, 8);
        sViewsWithIds.put(app.landing.R.id.tv_large, 9);
        sViewsWithIds.put(app.landing.R.id.tv_scene, 10);
        sViewsWithIds.put(app.landing.R.id.layout_guide, 11);
    }

    @NonNull public final LinearLayout layoutContainer;
    @NonNull public final TextView tvScore;
    @NonNull public final TextView tvCount;
    @NonNull public final TextView tvTotal;
    @NonNull public final TextView tvOccupied;
    @NonNull public final TextView tvHistory;
    @NonNull public final TextView tvSmall;
    @NonNull public final TextView tvMedium;
    @NonNull public final TextView tvLarge;
    @NonNull public final TextView tvScene;
    @NonNull public final FrameLayout layoutGuide;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public LandingHeaderReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 and the eleven ids numbered 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LandingHeaderReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 always holds the root. The layout must keep a FrameLayout there, or this cast
        // throws.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.tvScore = (TextView) bindings[2];
        this.tvCount = (TextView) bindings[3];
        this.tvTotal = (TextView) bindings[4];
        this.tvOccupied = (TextView) bindings[5];
        this.tvHistory = (TextView) bindings[6];
        this.tvSmall = (TextView) bindings[7];
        this.tvMedium = (TextView) bindings[8];
        this.tvLarge = (TextView) bindings[9];
        this.tvScene = (TextView) bindings[10];
        // Each cast must match the view type in its slot, so changing a view's type in the layout
        // means changing its cast and field here too.
        this.layoutGuide = (FrameLayout) bindings[11];
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LandingHeaderReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.landing.R.layout.scenes_fragment_landing_header_report, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass, which ends in executeBindings clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run after the most recent
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only lowers the flag.
            mDirtyFlags = 0;
        }
    }
}
