/*
 * Binds the information list screen, a ConstraintLayout root holding a back icon and a
 * RecyclerView, from R.layout.i4m3xz9lf or from a tree that is already inflated. inflate creates
 * it detached, optionally adds it to the parent, and delegates to bind. bind requires four
 * children, including tv_title and v_top, but only the back icon and the list are kept as fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

public final class InformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView informationList;

  /**
   * titleText and topLayout are accepted but discarded; they only make bind fail when those views
   * are missing.
   */
  private InformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView informationList, @NonNull TextView titleText,
      @NonNull ConstraintLayout topLayout) {
    this.rootLayout = rootView;
    this.backIcon = backIcon;
    this.informationList = informationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i4m3xz9lf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Lookups run iv_back, rv_information, tv_title, v_top; the first null leaves id on that entry
    // and skips to the exception.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rv_information;
      RecyclerView informationList = (RecyclerView) rootView.findViewById(id);
      if (informationList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_top;
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; a different root type fails with
      // ClassCastException.
      return new InformationBinding((ConstraintLayout) rootView, backIcon, informationList, titleText,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
