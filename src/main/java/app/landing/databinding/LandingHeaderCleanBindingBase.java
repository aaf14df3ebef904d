/*
 * Base for bindings of the clean landing header: holds its description text, image, name text and
 * root ConstraintLayout as public fields. The concrete subclass supplies these views through the
 * constructor. No variables are declared, so setVariable declines every id.
 */
package app.landing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding base (generated form) of the landing header of a clean: image, name and description. */
public abstract class LandingHeaderCleanBindingBase extends ViewDataBinding {
    @NonNull public final TextView landingHeaderDescTvClean;
    @NonNull public final ImageView landingHeaderImage;
    @NonNull public final TextView landingHeaderNameTvClean;
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Subclasses pass the views they found in the inflated layout; _localFieldCount tells the base
     * class how many observable fields it tracks.
     */
    protected LandingHeaderCleanBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView landingHeaderDescTvClean, ImageView landingHeaderImage, TextView landingHeaderNameTvClean,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.landingHeaderDescTvClean = landingHeaderDescTvClean;
        this.landingHeaderImage = landingHeaderImage;
        this.landingHeaderNameTvClean = landingHeaderNameTvClean;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is declined, so this binding exposes no variables.
        return false;
    }
}
