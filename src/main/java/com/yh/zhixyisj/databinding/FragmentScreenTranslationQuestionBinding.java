/*
 * Binds the help question list: a back control and three question entries, all TextViews, under a
 * LinearLayout root. bind resolves the four ids in order and builds the binding only if all exist.
 * inflate is a thin wrapper that inflates the layout and then calls bind.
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
 * Binding for the screen translation help list: the three questions, in the order of the detail
 * page's index (0, 1, 2).
 */
public final class FragmentScreenTranslationQuestionBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so bind must receive the layout's top view and not one of
   * its children.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * backButton is found by tv_back, the same id name the detail and photo layouts use, so it
   * resolves to one shared R.id constant.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView questionStart;

  @NonNull
  public final TextView questionFloatBall;

  @NonNull
  public final TextView questionUnrecognized;

  /**
   * Only stores references; all checking has already been done in bind.
   */
  private FragmentScreenTranslationQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull TextView questionStart,
      @NonNull TextView questionFloatBall, @NonNull TextView questionUnrecognized) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.questionStart = questionStart;
    this.questionFloatBall = questionFloatBall;
    this.questionUnrecognized = questionUnrecognized;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentScreenTranslationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.fragment_screen_translation_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenTranslationQuestionBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Checked in the order tv_back, tv_question_start, tv_question_float_ball,
    // tv_question_unrecognized.
    missingId: {
      id = R.id.tv_back;
      TextView backButton = (TextView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_question_start;
      TextView questionStart = (TextView) rootView.findViewById(id);
      if (questionStart == null) {
        break missingId;
      }

      id = R.id.tv_question_float_ball;
      TextView questionFloatBall = (TextView) rootView.findViewById(id);
      if (questionFloatBall == null) {
        break missingId;
      }

      id = R.id.tv_question_unrecognized;
      TextView questionUnrecognized = (TextView) rootView.findViewById(id);
      if (questionUnrecognized == null) {
        break missingId;
      }

      // The three question fields are passed in the same order as they were looked up, after the
      // back button.
      return new FragmentScreenTranslationQuestionBinding((LinearLayout) rootView, backButton,
          questionStart, questionFloatBall, questionUnrecognized);
    }
    // The resource name is resolved only on this failure path, so a successful bind never calls
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
