/*
 * Holds the cleanup home layout's content frame and four lists as fields. The protected
 * constructor takes these views already found and passes the count of observed fields on to
 * ViewDataBinding. Being abstract, the class is only instantiated through a subclass.
 */
package com.app.cleanup.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CleanupFragmentHomeBinding extends ViewDataBinding {
  public final FrameLayout contentLayout;

  public final RecyclerView rvApps;

  public final RecyclerView rvMedia;

  public final RecyclerView rvScenes;

  public final RecyclerView rvTrash;

  protected CleanupFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, RecyclerView rvApps, RecyclerView rvMedia, RecyclerView rvScenes,
      RecyclerView rvTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rvApps = rvApps;
    this.rvMedia = rvMedia;
    this.rvScenes = rvScenes;
    this.rvTrash = rvTrash;
  }
}
