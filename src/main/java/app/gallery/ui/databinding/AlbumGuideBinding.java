/*
 * Binds the album guide dialog's layout to typed view fields. inflate runs DataBindingUtil on the
 * layout, which reaches the public constructor, where mapBindings fills a nine-slot array from the
 * root and the ids in the static table. The private constructor casts each slot into its public
 * field, clears the root's tag, stores this binding on the root with setRootTag and marks
 * everything dirty. The layout declares no variables or observed fields, so setVariable and
 * onFieldChange refuse everything and a rebind only resets the dirty flags.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_dialog_album_guide (generated form): the album guide dialog: tip, step group (animation, step text, next and navigate buttons), done group (finish button). */
public class AlbumGuideBinding extends ViewDataBinding {

    /**
     * Slot index for each view that has an id. Indices 1 to 8 must match the casts in the private
     * constructor, or a field gets the wrong view or a ClassCastException is thrown.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gallery.ui.R.id.tip_text, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.step_group, 2);
        sViewsWithIds.put(app.gallery.ui.R.id.guide_animation_view, 3);
        sViewsWithIds.put(app.gallery.ui.R.id.step_text, 4);
        sViewsWithIds.put(app.gallery.ui.R.id.next_button, 5);
        sViewsWithIds.put(app.gallery.ui.R.id.navigate_button, 6);
        sViewsWithIds.put(app.gallery.ui.R.id.done_group, 7);
        sViewsWithIds.put(app.gallery.ui.R.id.finish_button, 8);
    }

    @NonNull public final android.widget.TextView tipText;
    @NonNull public final android.view.View stepGroup;
    /**
     * Typed as a LottieAnimationView, so the layout's guide_animation_view must be that class or a
     * subclass, or the cast in the constructor fails.
     */
    @NonNull public final com.airbnb.lottie.LottieAnimationView guideAnimationView;
    @NonNull public final android.widget.TextView stepText;
    @NonNull public final android.view.View nextButton;
    @NonNull public final android.view.View navigateButton;
    @NonNull public final android.view.View doneGroup;
    @NonNull public final android.view.View finishButton;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public AlbumGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AlbumGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tipText = (android.widget.TextView) bindings[1];
        this.stepGroup = (android.view.View) bindings[2];
        this.guideAnimationView = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.stepText = (android.widget.TextView) bindings[4];
        this.nextButton = (android.view.View) bindings[5];
        this.navigateButton = (android.view.View) bindings[6];
        this.doneGroup = (android.view.View) bindings[7];
        this.finishButton = (android.view.View) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AlbumGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_dialog_album_guide, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable with this id exists in the layout.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
