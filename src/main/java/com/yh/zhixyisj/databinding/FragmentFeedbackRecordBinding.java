/*
 * Binds the feedback record layout to three typed fields: a back icon, a RecyclerView of records
 * and an empty-state container, with the ConstraintLayout root behind getRoot. inflate builds the
 * tree and passes it to bind. bind checks the three ids in order and calls the constructor only
 * when all of them are present.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding for the feedback record list, the layout the common module's record screen shares.
 */
public final class FragmentFeedbackRecordBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout file must use one as its top element.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Field names differ from the ids: backIcon is iv_back, recordList is rv_feedback_record and
   * emptyView is ll_empty.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LinearLayout emptyView;

  private FragmentFeedbackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView recordList,
      @NonNull LinearLayout emptyView) {
    this.rootLayout = rootView;
    this.backIcon = backIcon;
    this.recordList = recordList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_back, rv_feedback_record, ll_empty, and the first absent one
    // ends the block.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rv_feedback_record;
      RecyclerView recordList = (RecyclerView) rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a wrong root type is
      // reported only when every id exists.
      return new FragmentFeedbackRecordBinding((ConstraintLayout) rootView, backIcon, recordList,
          emptyView);
    }
    // id is assigned before the first possible break, so there is always a real id here whose name
    // can be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
