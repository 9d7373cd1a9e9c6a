/*
 * Binds one help topic page. It finds a back control, a tip text, a start button, a floating ball
 * hint container with a battery button, and an unrecognized hint under a LinearLayout root. bind
 * does all six lookups before anything is built, so a caller either gets every field non-null or
 * an exception. inflate inflates the layout and then defers to bind.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding for one help topic. The three hint views start hidden; the fragment shows the one for
 * its index. The battery button sits inside the floating ball hint.
 */
public final class FragmentScreenTranslationQuestionDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView startButton;

  /**
   * A LinearLayout container; bind casts tv_battery separately even if that view sits inside it.
   */
  @NonNull
  public final LinearLayout floatingBallHint;

  /**
   * Found from the root like the others; findViewById searches all descendants, so its nesting
   * inside another layout does not matter.
   */
  @NonNull
  public final TextView batteryButton;

  @NonNull
  public final TextView unrecognizedHint;

  /**
   * The six children are stored as given; the constructor does no checks of its own.
   */
  private FragmentScreenTranslationQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull TextView tipText, @NonNull TextView startButton,
      @NonNull LinearLayout floatingBallHint, @NonNull TextView batteryButton,
      @NonNull TextView unrecognizedHint) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.tipText = tipText;
    this.startButton = startButton;
    this.floatingBallHint = floatingBallHint;
    this.batteryButton = batteryButton;
    this.unrecognizedHint = unrecognizedHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentScreenTranslationQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is fixed here, so this binding can only come from the question detail layout
    // or a tree passed to bind.
    View root = inflater.inflate(R.layout.fragment_screen_translation_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenTranslationQuestionDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Lookup order is tv_back, tv_tip, tv_start, ll_floating_ball_hint, tv_battery,
    // tv_unrecognized; the first absent one is the one reported.
    missingId: {
      id = R.id.tv_back;
      TextView backButton = (TextView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView startButton = (TextView) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.ll_floating_ball_hint;
      LinearLayout floatingBallHint = (LinearLayout) rootView.findViewById(id);
      if (floatingBallHint == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView batteryButton = (TextView) rootView.findViewById(id);
      if (batteryButton == null) {
        break missingId;
      }

      id = R.id.tv_unrecognized;
      TextView unrecognizedHint = (TextView) rootView.findViewById(id);
      if (unrecognizedHint == null) {
        break missingId;
      }

      // Reached only after all six views are found and cast.
      return new FragmentScreenTranslationQuestionDetailBinding((LinearLayout) rootView, backButton,
          tipText, startButton, floatingBallHint, batteryButton, unrecognizedHint);
    }
    // Example: if the hint container exists but tv_battery does not, id is R.id.tv_battery when
    // the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
