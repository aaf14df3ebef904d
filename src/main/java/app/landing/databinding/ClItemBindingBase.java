package app.landing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding base (generated form) of a scene item: its scene name text (id cl_item). */
public abstract class ClItemBindingBase extends ViewDataBinding {
    @NonNull public final TextView sceneNameText;

    protected ClItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView clItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sceneNameText = clItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
