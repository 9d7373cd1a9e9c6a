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
 * Binding for the text translation result layout: both language names, the source text, the result and its actions.
 */
public final class FragmentTextTranslationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRetranslate;

  @NonNull
  public final TextView btnNewTranslation;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnFullScreen;

  @NonNull
  public final TextView tvSourceLang;

  @NonNull
  public final TextView tvTargetLang;

  @NonNull
  public final TextView tvSourceText;

  @NonNull
  public final TextView tvResult;

  private FragmentTextTranslationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnRetranslate,
      @NonNull TextView btnNewTranslation, @NonNull TextView btnCopy,
      @NonNull TextView btnFullScreen, @NonNull TextView tvSourceLang,
      @NonNull TextView tvTargetLang, @NonNull TextView tvSourceText, @NonNull TextView tvResult) {
    this.rootLayout = rootView;
    this.btnBack = btnBack;
    this.btnRetranslate = btnRetranslate;
    this.btnNewTranslation = btnNewTranslation;
    this.btnCopy = btnCopy;
    this.btnFullScreen = btnFullScreen;
    this.tvSourceLang = tvSourceLang;
    this.tvTargetLang = tvTargetLang;
    this.tvSourceText = tvSourceText;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTextTranslationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_translation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextTranslationResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_retranslate;
      TextView btnRetranslate = (TextView) rootView.findViewById(id);
      if (btnRetranslate == null) {
        break missingId;
      }

      id = R.id.btn_new_translation;
      TextView btnNewTranslation = (TextView) rootView.findViewById(id);
      if (btnNewTranslation == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = (TextView) rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_full_screen;
      TextView btnFullScreen = (TextView) rootView.findViewById(id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_source_lang;
      TextView tvSourceLang = (TextView) rootView.findViewById(id);
      if (tvSourceLang == null) {
        break missingId;
      }

      id = R.id.tv_target_lang;
      TextView tvTargetLang = (TextView) rootView.findViewById(id);
      if (tvTargetLang == null) {
        break missingId;
      }

      id = R.id.tv_source_text;
      TextView tvSourceText = (TextView) rootView.findViewById(id);
      if (tvSourceText == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      return new FragmentTextTranslationResultBinding((ConstraintLayout) rootView, btnBack,
          btnRetranslate, btnNewTranslation, btnCopy, btnFullScreen, tvSourceLang, tvTargetLang,
          tvSourceText, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
