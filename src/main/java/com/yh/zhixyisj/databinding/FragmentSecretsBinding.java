/*
 * Binds the policy page's back icon and web view from fragment_secrets, or from a tree that is
 * already inflated. inflate creates the tree unattached, optionally adds it to the parent, and
 * delegates to bind. bind requires both iv_back and web_view, and it throws naming whichever is
 * missing first.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding with a CoordinatorLayout root: the policy page's back icon and the web view showing it.
 */
public final class FragmentSecretsBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final WebView webView;

  private FragmentSecretsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backIcon,
      @NonNull WebView webView) {
    this.rootLayout = rootView;
    this.backIcon = backIcon;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSecretsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the result is the inflated root instead of the parent, so bind sees the
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_secrets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecretsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id on the failed lookup; if only web_view is missing, the message names
    // web_view after iv_back succeeds.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if bind gets a tree with another
      // root type.
      return new FragmentSecretsBinding((CoordinatorLayout) rootView, backIcon, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
