/*
 * Abstract binding base for an icon-and-title layout: the title TextView handed to the constructor
 * is stored in textView, and obj, root and id go to ViewDataBinding.
 */
package app.landing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public final TextView textView;
    public ImageTextBindingBase(Object obj, View root, int id, ImageView iconImg, TextView titleText) {
        super(obj, root, id);
        this.textView = titleText;
    }
}
