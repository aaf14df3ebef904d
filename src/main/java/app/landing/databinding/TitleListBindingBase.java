/*
 * Abstract binding base for a title-and-list layout: the RecyclerView passed by its subclass is
 * kept in a public final field, and obj, root and id go to ViewDataBinding.
 */
package app.landing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public TitleListBindingBase(Object obj, View root, int id, TextView titleText, RecyclerView recyclerView) {
        super(obj, root, id);
        this.recyclerView = recyclerView;
    }
}
