/*
 * Wraps one inflated dialog layout and exposes its result text and close icon as typed fields. A
 * caller gets an instance from inflate, which builds the view tree and hands its root to bind, or
 * from bind directly on a tree that already exists. bind resolves both children once, so the
 * fields never point at other views afterwards.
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
 * Binding for the full-screen result dialog: the result text and the close icon.
 */
public final class DialogTextTranslationResultFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final ImageView ivClose;

  private DialogTextTranslationResultFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvResult, @NonNull ImageView ivClose) {
    this.rootLayout = rootView;
    this.tvResult = tvResult;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTextTranslationResultFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent but
    // return the inflated root itself, which bind needs as its argument.
    View root = inflater.inflate(R.layout.dialog_text_translation_result_full, parent, false);
    // With attachToParent true, parent must be non-null because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextTranslationResultFullBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of the labelled block with id still set to that child's id, so
    // the lines after the block run only on failure.
    missingId: {
      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogTextTranslationResultFullBinding((ConstraintLayout) rootView, tvResult,
          ivClose);
    }
    // getResourceName yields the full name of the form package:id/entry; for example, if tv_result
    // is found but iv_close is not, the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
