/*
 * Abstract binding base that keeps the FrameLayout handed in by a subclass constructor in a public
 * final field, after ViewDataBinding has taken obj, root and id.
 */
package app.landing.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBindingBase(Object obj, View root, int id, FrameLayout frame) {
        super(obj, root, id);
        this.frameLayout = frame;
    }
}
