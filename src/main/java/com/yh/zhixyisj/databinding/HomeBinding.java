/*
 * Binds the home screen, whose root is a NestedScrollView, to typed fields for its translation
 * entry icons, its feedback and user-centre icons, the history list and title, the empty-state
 * layout and the text-translation panel. inflate builds the tree from R.layout.m7pwh5q without
 * attaching it, adds it to the parent only on request, and passes it to bind. bind checks twelve
 * child ids in a fixed order and builds the binding only when all of them are found.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

public final class HomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final ImageView dialogueTranslationBtn;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ImageView screenTranslationIcon;

  @NonNull
  public final ImageView takePhotoIcon;

  @NonNull
  public final ImageView textTranslationIcon;

  @NonNull
  public final ImageView userCenterIcon;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final ConstraintLayout textTranslationLayout;

  /**
   * bannerIcon and changeLayout arrive here but are not stored, so they must exist for bind to
   * succeed, yet no field exposes them.
   */
  private HomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bannerIcon,
      @NonNull ImageView dialogueTranslationBtn, @NonNull ImageView feedbackIcon,
      @NonNull ImageView screenTranslationIcon, @NonNull ImageView takePhotoIcon,
      @NonNull ImageView textTranslationIcon, @NonNull ImageView userCenterIcon,
      @NonNull RecyclerView historyList, @NonNull TextView historyTitle,
      @NonNull LinearLayout changeLayout, @NonNull LinearLayout noDataLayout,
      @NonNull ConstraintLayout textTranslationLayout) {
    this.rootScrollView = rootView;
    this.dialogueTranslationBtn = dialogueTranslationBtn;
    this.feedbackIcon = feedbackIcon;
    this.screenTranslationIcon = screenTranslationIcon;
    this.takePhotoIcon = takePhotoIcon;
    this.textTranslationIcon = textTranslationIcon;
    this.userCenterIcon = userCenterIcon;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
    this.noDataLayout = noDataLayout;
    this.textTranslationLayout = textTranslationLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view itself as the result, so bind receives the
    // NestedScrollView rather than the parent; attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.m7pwh5q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the failing lookup; reaching the return means all twelve views were found.
    missingId: {
      // Order matters for error reporting: if both iv_banner and v_nodata are absent, the message
      // names iv_banner because it is tried first.
      id = R.id.iv_banner;
      ImageView bannerIcon = (ImageView) rootView.findViewById(id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialogue_translation;
      ImageView dialogueTranslationBtn = (ImageView) rootView.findViewById(id);
      if (dialogueTranslationBtn == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView feedbackIcon = (ImageView) rootView.findViewById(id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.iv_screen_translation;
      ImageView screenTranslationIcon = (ImageView) rootView.findViewById(id);
      if (screenTranslationIcon == null) {
        break missingId;
      }

      id = R.id.iv_take_photo_translation;
      ImageView takePhotoIcon = (ImageView) rootView.findViewById(id);
      if (takePhotoIcon == null) {
        break missingId;
      }

      id = R.id.iv_text_translation;
      ImageView textTranslationIcon = (ImageView) rootView.findViewById(id);
      if (textTranslationIcon == null) {
        break missingId;
      }

      id = R.id.iv_usercenter;
      ImageView userCenterIcon = (ImageView) rootView.findViewById(id);
      if (userCenterIcon == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView historyList = (RecyclerView) rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView historyTitle = (TextView) rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.v_change;
      LinearLayout changeLayout = (LinearLayout) rootView.findViewById(id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.v_nodata;
      LinearLayout noDataLayout = (LinearLayout) rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.v_text_translation;
      ConstraintLayout textTranslationLayout = (ConstraintLayout) rootView.findViewById(id);
      if (textTranslationLayout == null) {
        break missingId;
      }

      // The cast assumes the root itself is a NestedScrollView; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new HomeBinding((NestedScrollView) rootView, bannerIcon, dialogueTranslationBtn,
          feedbackIcon, screenTranslationIcon, takePhotoIcon, textTranslationIcon, userCenterIcon,
          historyList, historyTitle, changeLayout, noDataLayout, textTranslationLayout);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message,
    // so a missing rv_history yields a name ending in id/rv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
