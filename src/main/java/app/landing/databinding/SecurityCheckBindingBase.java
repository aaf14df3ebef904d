/*
 * Base for bindings of the security check page. It holds two nested bindings, a header and a watch
 * tip, taken from other modules' layouts. It also holds the Lottie animation, the count, percent
 * and tip texts and a task FrameLayout. A concrete subclass builds these and passes them to the
 * constructor. setVariable declines every id.
 */
package app.landing.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lib.cleanupx.databinding.OpenIncludeHeaderBinding;
import app.lifecycle.tracker.databinding.WatchTipIncludeBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding base (generated form) of the security check page: header, watch tip, animation, count, percent, tip and task frame. */
public abstract class SecurityCheckBindingBase extends ViewDataBinding {
    /**
     * The two nested bindings are separate binding objects, so their views are reached through
     * them, not through this class.
     */
    public final OpenIncludeHeaderBinding headerInclude;
    public final WatchTipIncludeBinding watchTipInclude;
    public final TextView securityCheckCountTv;
    public final LottieAnimationView securityCheckLottie;
    public final TextView securityCheckPercentTv;
    public final TextView securityCheckTipTv;
    public final FrameLayout taskLayout;

    /**
     * The subclass passes the views and nested bindings it built from the inflated layout, and
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected SecurityCheckBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            OpenIncludeHeaderBinding headerInclude, WatchTipIncludeBinding watchTipInclude, TextView securityCheckCountTv,
            LottieAnimationView securityCheckLottie, TextView securityCheckPercentTv, TextView securityCheckTipTv,
            FrameLayout taskLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.watchTipInclude = watchTipInclude;
        this.securityCheckCountTv = securityCheckCountTv;
        this.securityCheckLottie = securityCheckLottie;
        this.securityCheckPercentTv = securityCheckPercentTv;
        this.securityCheckTipTv = securityCheckTipTv;
        this.taskLayout = taskLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is declined, so no variables can be set.
        return false;
    }
}
