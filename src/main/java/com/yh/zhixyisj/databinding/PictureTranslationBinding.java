/*
 * Binds the picture translation screen: the image, the origin and result text views, the
 * target-language label, the again text and a loading layout, all inside a ConstraintLayout root.
 * inflate builds R.layout.jmno670u0 unattached, attaches it only on request, and calls bind. bind
 * looks up eleven ids in a fixed order and throws on the first missing one. Four of them, the
 * change icon, the origin-language label, the selected layout and the top layout, must exist but
 * are not kept.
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
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

public final class PictureTranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  /**
   * Holds the view found by iv_pic; the constructor receives it as picIcon.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView againText;

  @NonNull
  public final TextView originText;

  /**
   * Bound from the tv_reslut id, not an id matching the field name.
   */
  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView targetLanguageText;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Only eight of the twelve arguments are stored; the other four are discarded once bind has
   * proven they exist.
   */
  private PictureTranslationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView changeIcon, @NonNull ImageView picIcon, @NonNull TextView againText,
      @NonNull TextView originText, @NonNull TextView originLanguageText,
      @NonNull TextView resultText, @NonNull TextView targetLanguageText,
      @NonNull LinearLayout loadingLayout, @NonNull LinearLayout selectedLayout,
      @NonNull ConstraintLayout topLayout) {
    this.rootLayout = rootView;
    this.backIcon = backIcon;
    this.ivPic = picIcon;
    this.againText = againText;
    this.originText = originText;
    this.resultText = resultText;
    this.targetLanguageText = targetLanguageText;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PictureTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself; addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.jmno670u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureTranslationBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks with id still on that entry; for instance a missing v_loading is
    // reported after eight lookups succeed.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView changeIcon = (ImageView) rootView.findViewById(id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picIcon = (ImageView) rootView.findViewById(id);
      if (picIcon == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView againText = (TextView) rootView.findViewById(id);
      if (againText == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView originText = (TextView) rootView.findViewById(id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.tv_origin_language;
      TextView originLanguageText = (TextView) rootView.findViewById(id);
      if (originLanguageText == null) {
        break missingId;
      }

      id = R.id.tv_reslut;
      TextView resultText = (TextView) rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tv_target_language;
      TextView targetLanguageText = (TextView) rootView.findViewById(id);
      if (targetLanguageText == null) {
        break missingId;
      }

      id = R.id.v_loading;
      LinearLayout loadingLayout = (LinearLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.v_selected;
      LinearLayout selectedLayout = (LinearLayout) rootView.findViewById(id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.v_top;
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must itself be a ConstraintLayout
      // or the cast throws.
      return new PictureTranslationBinding((ConstraintLayout) rootView, backIcon, changeIcon, picIcon,
          againText, originText, originLanguageText, resultText, targetLanguageText, loadingLayout,
          selectedLayout, topLayout);
    }
    // The numeric id is converted to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
