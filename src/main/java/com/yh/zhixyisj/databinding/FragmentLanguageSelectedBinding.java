/*
 * Binds the language selection layout, giving the caller the back icon, the language RecyclerView
 * and the search EditText under a ConstraintLayout root. The views are found once in bind, either
 * on a tree from inflate or on one supplied by the caller. After that, the fields never change.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding for the language selection layout: back, search input and the language list.
 */
public final class FragmentLanguageSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Found by iv_back, an id name this layout shares with the feedback record and text translation
   * layouts.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as EditText so callers can attach text watchers or read input directly; bind resolves it
   * from et_search.
   */
  @NonNull
  public final EditText searchInput;

  private FragmentLanguageSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchInput) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLanguageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attachToParent only controls
    // the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_language_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order iv_back, rv_language, et_search; when more than one is absent, only the
    // first in that order is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchInput = (EditText) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      // All three casts have succeeded by now, and the root is cast last.
      return new FragmentLanguageSelectedBinding((ConstraintLayout) rootView, backButton,
          recyclerView, searchInput);
    }
    // getResourceName needs the id to exist in the app's resources; every id tried above is taken
    // from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
