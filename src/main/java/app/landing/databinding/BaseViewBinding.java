/*
 * Abstract data-binding base that adds nothing of its own and only forwards obj, root and id to
 * ViewDataBinding.
 */
package app.landing.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(Object obj, View root, int id) {
        super(obj, root, id);
    }
}
