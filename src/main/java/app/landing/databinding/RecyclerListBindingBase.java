/*
 * Base for bindings of a plain list page whose only exposed view is its RecyclerView. The concrete
 * subclass passes that view in.
 */
package app.landing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base (generated form) of a plain list page: its RecyclerView (id rv_list). */
public abstract class RecyclerListBindingBase extends ViewDataBinding {
    @NonNull public final RecyclerView rvList;

    /**
     * The subclass supplies the RecyclerView it found in the inflated layout, and _localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected RecyclerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    /**
     * Every id is declined, so no variables can be set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
