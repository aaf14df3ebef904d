/*
 * Base binding of the network check page. It holds two included bindings (header and watch tip)
 * and four views, which a subclass passes in once it has located them, and it binds no variables.
 */
package app.landing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.cleanupx.databinding.OpenIncludeHeaderBinding;
import app.lifecycle.tracker.databinding.WatchTipIncludeBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding base (generated form) of the network check page: header, watch tip, Wi-Fi name, animation, count and list. */
public abstract class FeedRepository extends ViewDataBinding {
    /**
     * Included layouts arrive as their own bindings, so their views are reached through these
     * fields, not directly.
     */
    public final OpenIncludeHeaderBinding headerInclude;
    public final WatchTipIncludeBinding watchTipInclude;
    public final TextView networkCheckCountTv;
    public final LottieAnimationView networkCheckLottie;
    public final RecyclerView networkCheckRecycler;
    public final TextView wifiNameTv;

    /**
     * Stores each view as given; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FeedRepository(Object _bindingComponent, View _root, int _localFieldCount,
            OpenIncludeHeaderBinding headerInclude, WatchTipIncludeBinding watchTipInclude, TextView networkCheckCountTv,
            LottieAnimationView networkCheckLottie, RecyclerView networkCheckRecycler, TextView wifiNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.watchTipInclude = watchTipInclude;
        this.networkCheckCountTv = networkCheckCountTv;
        this.networkCheckLottie = networkCheckLottie;
        this.networkCheckRecycler = networkCheckRecycler;
        this.wifiNameTv = wifiNameTv;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller no variable with this id exists, so every setVariable
        // call is ignored.
        return false;
    }
}
