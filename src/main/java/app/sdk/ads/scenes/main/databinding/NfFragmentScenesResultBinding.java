/*
 * Gives typed access to the result layout's LinearLayout root, its Lottie animation view and its
 * two text views. The public constructor collects four slots with mapBindings: slot 0 for the root
 * and slots 1 to 3 by the ids in sViewsWithIds. The private constructor then casts each slot to
 * its field. No variables or observed fields exist, so beyond holding the views the class keeps
 * only a dirty flag that moves between invalidateAll and executeBindings.
 */
package app.sdk.ads.scenes.main.databinding;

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

/** Binding of layout nf_fragment_scenes_result (generated form): the popup's result: animation and the two result lines. */
public class NfFragmentScenesResultBinding extends ViewDataBinding {

    /**
     * Ids get slots 1 to 3 in the order the fields are cast below; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.animation_view, 1);
        sViewsWithIds.put(app.R.id.url_text, 2);
        sViewsWithIds.put(app.R.id.path_text, 3);
    }

    /**
     * Typed as LottieAnimationView, so the view at animation_view must be that class or a subclass
     * for the cast to hold.
     */
    @NonNull public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull public final android.widget.TextView urlText;
    @NonNull public final android.widget.TextView pathText;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public NfFragmentScenesResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NfFragmentScenesResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root, which must be a LinearLayout. Its layout tag is cleared after it
        // has identified the layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.urlText = (android.widget.TextView) bindings[2];
        this.pathText = (android.widget.TextView) bindings[3];
        // Links the root to this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static NfFragmentScenesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds this class through the mapper that knows this layout's id and
        // tag.
        return DataBindingUtil.inflate(inflater, app.R.layout.nf_fragment_scenes_result, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the binding dirty and schedules a pass that will end in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a pass has run after the most recent
            // invalidateAll.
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
            // With nothing bound, the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
