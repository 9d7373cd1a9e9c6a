/*
 * Exposes only a ConstraintLayout root through the ViewBinding interface; getRoot returns the
 * private rootLayout field and nothing else is stored.
 */
package com.yh.zhixyisj.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPageBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
