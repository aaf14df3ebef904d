/*
 * Base for bindings of the landing header with details. It holds the image, the name and
 * description texts, the LinearLayout that contains them and the root ConstraintLayout. A concrete
 * subclass passes these views in through the constructor, and no variables are declared, so
 * setVariable declines every id.
 */
package app.landing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding base (generated form) of the landing header with details: image, and a name and description block. */
public abstract class LandingHeaderDetailBindingBase extends ViewDataBinding {
    @NonNull public final TextView landingHeaderDetailDescTv;
    @NonNull public final LinearLayout landingHeaderDetailLayout;
    @NonNull public final TextView landingHeaderDetailNameTv;
    @NonNull public final ImageView landingHeaderIv;
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * The subclass passes the views it found in the inflated layout; _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected LandingHeaderDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView landingHeaderDetailDescTv, LinearLayout landingHeaderDetailLayout,
            TextView landingHeaderDetailNameTv, ImageView landingHeaderIv, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.landingHeaderDetailDescTv = landingHeaderDetailDescTv;
        // The layout holding the name and description, exposed separately from the two text views
        // it contains.
        this.landingHeaderDetailLayout = landingHeaderDetailLayout;
        this.landingHeaderDetailNameTv = landingHeaderDetailNameTv;
        this.landingHeaderIv = landingHeaderIv;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is declined, so this binding exposes no variables.
        return false;
    }
}
