/*
 * Abstract binding base holding one FrameLayout passed by its subclass; id goes to
 * ViewDataBinding, where it is the number of observed local fields.
 */
package app.landing.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameContentBinding(Object obj, View root, int id, FrameLayout frameLayout) {
        super(obj, root, id);
        this.frameLayout = frameLayout;
    }
}
