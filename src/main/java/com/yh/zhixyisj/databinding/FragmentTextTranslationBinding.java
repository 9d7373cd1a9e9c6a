/*
 * Binds the text translation screen. It exposes the back icon, the two language labels, the swap
 * icon, the input field with its clear control and character counter, and the translate button
 * under a ConstraintLayout root. bind resolves all eight ids in a fixed order and builds the
 * binding only when every one is present. inflate inflates the layout and passes the root on to
 * bind.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding for the text translation layout: language bar, input with its counter and clear icon, and the translate button.
 */
public final class FragmentTextTranslationBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, which the layout's top element must be.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOriginLanguage;

  @NonNull
  public final TextView tvTargetLanguage;

  @NonNull
  public final ImageView ivExchange;

  /**
   * An EditText, so callers read and watch the input through this field.
   */
  @NonNull
  public final EditText editContent;

  /**
   * Declared as FrameLayout, not ImageView, so the view with id iv_clear must be a FrameLayout and
   * listeners go on that container.
   */
  @NonNull
  public final FrameLayout ivClear;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvCount;

  private FragmentTextTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvOriginLanguage,
      @NonNull TextView tvTargetLanguage, @NonNull ImageView ivExchange,
      @NonNull EditText editContent, @NonNull FrameLayout ivClear, @NonNull TextView tvTranslate,
      @NonNull TextView tvCount) {
    this.rootLayout = rootView;
    this.ivBack = ivBack;
    this.tvOriginLanguage = tvOriginLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
    this.ivExchange = ivExchange;
    this.editContent = editContent;
    this.ivClear = ivClear;
    this.tvTranslate = tvTranslate;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTextTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the addView call, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextTranslationBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is iv_back, tv_origin_language, tv_target_language, iv_exchange,
    // edit_content, iv_clear, tv_translate, tv_count.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_origin_language;
      TextView tvOriginLanguage = (TextView) rootView.findViewById(id);
      if (tvOriginLanguage == null) {
        break missingId;
      }

      id = R.id.tv_target_language;
      TextView tvTargetLanguage = (TextView) rootView.findViewById(id);
      if (tvTargetLanguage == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = (ImageView) rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = (EditText) rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      FrameLayout ivClear = (FrameLayout) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = (TextView) rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // tvCount is looked up last but passed last as well, so the arguments match the
      // constructor's order.
      return new FragmentTextTranslationBinding((ConstraintLayout) rootView, ivBack,
          tvOriginLanguage, tvTargetLanguage, ivExchange, editContent, ivClear, tvTranslate,
          tvCount);
    }
    // Example: with every view present except tv_count, all earlier casts succeed and the message
    // names tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
