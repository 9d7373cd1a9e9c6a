/*
 * Binds the screen translation page. It resolves a ViewPager2 banner, the two language labels with
 * a swap control, the floating ball tip and switch, and a help entry under a LinearLayout root.
 * inflate produces the tree and hands it to bind, which checks seven ids in order. The private
 * constructor then stores the views, so every public field is non-null for the life of the
 * binding.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding for the screen translation page: the endless banner, the language pair, the floating
 * ball switch (its on state is the view's selected state) and the help entry.
 */
public final class FragmentScreenTranslationBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Cast to androidx ViewPager2; its adapter is not set here and must be supplied by the caller
   * before pages show.
   */
  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final TextView tvOriginLanguage;

  /**
   * Declared as TextView even though its name starts with iv, so the view with id iv_swap_language
   * must be a TextView.
   */
  @NonNull
  public final TextView ivSwapLanguage;

  @NonNull
  public final TextView tvTargetLanguage;

  @NonNull
  public final TextView tvFloatBallTips;

  /**
   * A TextView rather than a switch widget, so any on or off state has to be kept on the view by
   * the caller, not read from a checked property.
   */
  @NonNull
  public final TextView floatBallSwitch;

  @NonNull
  public final TextView questionEntry;

  private FragmentScreenTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 bannerPager, @NonNull TextView tvOriginLanguage,
      @NonNull TextView ivSwapLanguage, @NonNull TextView tvTargetLanguage,
      @NonNull TextView tvFloatBallTips, @NonNull TextView floatBallSwitch,
      @NonNull TextView questionEntry) {
    this.rootLayout = rootView;
    this.bannerPager = bannerPager;
    this.tvOriginLanguage = tvOriginLanguage;
    this.ivSwapLanguage = ivSwapLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
    this.tvFloatBallTips = tvFloatBallTips;
    this.floatBallSwitch = floatBallSwitch;
    this.questionEntry = questionEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentScreenTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached unless the next step adds it.
    View root = inflater.inflate(R.layout.fragment_screen_translation, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenTranslationBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks here with id unchanged, so the throw below names that exact view.
    missingId: {
      id = R.id.banner_pager;
      ViewPager2 bannerPager = (ViewPager2) rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.tv_origin_language;
      TextView tvOriginLanguage = (TextView) rootView.findViewById(id);
      if (tvOriginLanguage == null) {
        break missingId;
      }

      id = R.id.iv_swap_language;
      TextView ivSwapLanguage = (TextView) rootView.findViewById(id);
      if (ivSwapLanguage == null) {
        break missingId;
      }

      id = R.id.tv_target_language;
      TextView tvTargetLanguage = (TextView) rootView.findViewById(id);
      if (tvTargetLanguage == null) {
        break missingId;
      }

      id = R.id.tv_float_ball_tips;
      TextView tvFloatBallTips = (TextView) rootView.findViewById(id);
      if (tvFloatBallTips == null) {
        break missingId;
      }

      id = R.id.float_ball_switch;
      TextView floatBallSwitch = (TextView) rootView.findViewById(id);
      if (floatBallSwitch == null) {
        break missingId;
      }

      id = R.id.question_entry;
      TextView questionEntry = (TextView) rootView.findViewById(id);
      if (questionEntry == null) {
        break missingId;
      }

      // Argument order must match the constructor: banner, origin, swap, target, tips, switch,
      // help entry.
      return new FragmentScreenTranslationBinding((LinearLayout) rootView, bannerPager,
          tvOriginLanguage, ivSwapLanguage, tvTargetLanguage, tvFloatBallTips, floatBallSwitch,
          questionEntry);
    }
    // Example: if banner_pager is missing, the loop of checks stops at the first step, and the
    // message names banner_pager even when other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
