/*
 * Gives typed access to the about page's views, either from a fresh inflation of fragment_about_us
 * or from an existing view tree. inflate builds the tree without attaching it, adds it to the
 * parent only when asked, then hands it to bind. bind looks up the back icon, app name and version
 * by id in that order, and it either returns a binding holding all three plus the root or throws.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding with a CoordinatorLayout root: the about page's back icon, app name and version.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView versionText;

  private FragmentAboutUsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView appNameText, @NonNull TextView versionText) {
    this.rootLayout = rootView;
    this.backIcon = backIcon;
    this.appNameText = appNameText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view itself rather than the parent, which is
    // what bind must receive for its CoordinatorLayout cast.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched, so breaking out leaves it on the missing view; if
    // tv_version is absent, the exception names that id's resource.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = (TextView) rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = (TextView) rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      return new FragmentAboutUsBinding((CoordinatorLayout) rootView, backIcon, appNameText,
          versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
