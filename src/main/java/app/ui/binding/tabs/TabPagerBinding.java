/*
 * Base binding that stores the tab layout and view pager. The View passed as progressBar is
 * accepted but not kept, and localFieldCount goes straight to ViewDataBinding.
 */
package app.ui.binding.tabs;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class  TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;


    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount,
      TabLayout tabLayout, View progressBar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
