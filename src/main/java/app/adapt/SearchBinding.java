/*
 * Connects the search layout's text box to a SearchViewModel's keyword LiveData in both
 * directions, and exposes the close, clear and search buttons and the hot word list. Typing runs
 * the TextWatcher, which copies the text into the keyword. A keyword change reaches onFieldChange
 * through the LiveData registration, sets a dirty bit and leads to executeBindings, which copies
 * the keyword back into the box. Each direction writes only when the two values differ, which
 * keeps the copies from bouncing back and forth. setViewModel must be called for either direction
 * to work, and the LiveData is observed only once a lifecycle owner is set on the binding.
 */
package app.adapt;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.search.SearchViewModel;
import net.speedtool.client.res.R;

/** Binding of layout search (generated form): the search box (two-way with the view model's keyword) and the hot words. */
public class SearchBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.hotword_list, 5);
    }

    @NonNull public final ImageView closeButton;
    @NonNull public final EditText searchInput;
    @NonNull public final ImageView clearButton;
    @NonNull public final ImageView searchButton;
    @NonNull public final RecyclerView hotwordList;
    @NonNull private final LinearLayout mboundView0;
    /**
     * Read by both the watcher and executeBindings; while it is null, typing changes nothing and
     * binding returns early.
     */
    @Nullable private SearchViewModel mViewModel;

    private long mDirtyFlags = -1;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the keyword LiveData registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.searchInput = (EditText) bindings[2];
        this.clearButton = (ImageView) bindings[3];
        this.searchButton = (ImageView) bindings[4];
        this.hotwordList = (RecyclerView) bindings[5];
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                SearchViewModel viewModel = mViewModel;
                // Example: after executeBindings sets the box to the keyword "news", this watcher
                // fires with "news", finds it equal and writes nothing, so no loop starts.
                if (viewModel != null && !TextUtils.equals(s, viewModel.getKeywordEvent().getValue())) {
                    viewModel.getKeywordEvent().setValue(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.search, root, attachToRoot);
    }

    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model; the rebind then registers that model's keyword
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x4; executeBindings reads no individual bit, so any
            // nonzero value means the same full pass.
            mDirtyFlags = 0x4L;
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
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class to schedule a rebind for the changed keyword.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        updateLiveDataRegistration(0, viewModel.getKeywordEvent());
        CharSequence keyword = viewModel.getKeywordEvent().getValue();
        // A null keyword leaves the box as typed; an equal one is skipped so the cursor and the
        // watcher are not disturbed.
        if (keyword != null && !TextUtils.equals(keyword, searchInput.getText())) {
            searchInput.setText(keyword);
        }
    }
}
