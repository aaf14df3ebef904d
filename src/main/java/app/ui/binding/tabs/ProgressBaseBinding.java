/*
 * Base binding for progress items that receives five views but keeps only the progress bar; the
 * text and image views are passed in and not stored.
 */
package app.ui.binding.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class  ProgressBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;


    public ProgressBaseBinding(Object bindingComponent, View root, int i, TextView fundName, ImageView ivIcon,
                                  TextView projectName, ProgressBar progressBar, TextView progressValue) {
        super(bindingComponent, root, i);
        this.progressBar = progressBar;
    }

}
