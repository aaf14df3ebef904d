/*
 * Abstract binding base for a layout with two FrameLayouts and an included watch-tip binding. The
 * constructor hands obj, root and id to ViewDataBinding, then stores the child binding in watchTip
 * so callers can reach its views.
 */
package app.landing.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.lifecycle.tracker.databinding.WatchTipIncludeBinding;

public abstract class WatchTipBindingBase extends ViewDataBinding {
    public final WatchTipIncludeBinding watchTip;

    public WatchTipBindingBase(Object obj, View root, int id, FrameLayout top, FrameLayout bottom, WatchTipIncludeBinding watchTip) {
        super(obj, root, id);
        this.watchTip = watchTip;
    }
}
