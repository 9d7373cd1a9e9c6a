/*
 * Wraps the guide layout. It finds a picture and two text buttons under a ConstraintLayout root
 * and keeps them as final fields. As in the other bindings, inflate only inflates and delegates,
 * and bind does every check before the private constructor runs.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding for the guide layout: the guide picture and its skip and start buttons.
 */
public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Field names differ from the ids: imageView is iv_guide, skipButton is tv_skip and startButton
   * is tv_start.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView startButton;

  private FragmentGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView skipButton, @NonNull TextView startButton) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.skipButton = skipButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached, if at all, by the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_guide, tv_skip, tv_start; a missing view stops the search and leaves
    // id on its value.
    missingId: {
      id = R.id.iv_guide;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skipButton = (TextView) rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView startButton = (TextView) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      // Both buttons are TextViews; replacing either with a view that is not a TextView in the
      // layout would make its cast above fail.
      return new FragmentGuideBinding((ConstraintLayout) rootView, imageView, skipButton,
          startButton);
    }
    // The thrown message joins a fixed prefix with the resource's full name, for example ending in
    // id/tv_skip when only the skip button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
