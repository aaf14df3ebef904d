/*
 * Abstract binding base for a header with a root ConstraintLayout, an image and a name text. Its
 * constructor lets ViewDataBinding set up obj, root and id first, then stores those three views in
 * public final fields that subclasses and callers read.
 */
package app.landing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LandingHeaderBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView textView;
    public LandingHeaderBindingBase(Object obj, View root, int id, ConstraintLayout rootLayout, ImageView imageView, TextView nameTxt, TextView descTxt) {
        super(obj, root, id);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        // textView holds the name text view passed as nameTxt, not the description text.
        this.textView = nameTxt;
    }
}
