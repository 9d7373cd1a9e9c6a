package com.yh.zhixyisj.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a CoordinatorLayout root and no child view references.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootLayout;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
