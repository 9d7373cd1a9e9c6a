/*
 * Holds typed references to the children of the dialogue translation layout, resolved once when
 * the binding is built. inflate creates the view tree from the layout resource and delegates to
 * bind. bind walks fourteen ids in a fixed order and passes the found views, with the root, to the
 * private constructor. The root stays private behind getRoot, while the children are public final
 * fields: a caller can change what the views show but not which views the binding holds. If any id
 * is absent, no binding is created and bind throws instead.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding for the dialogue translation page: the chat list, the language pair, the hold-to-speak
 * buttons (hidden for history entries) and the send panel shown after a recording.
 */
public final class FragmentDialogueTranslationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's root
   * element must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView tvOriginLanguage;

  /**
   * Declared as TextView, so the view with id btn_swap must be a TextView or a subclass such as
   * Button, or the cast in bind fails.
   */
  @NonNull
  public final TextView btnSwap;

  @NonNull
  public final TextView tvTargetLanguage;

  /**
   * Only found and cast here; no adapter or layout manager is set by this class, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvDialogue;

  /**
   * The id name ll_empty is also used by the feedback record layout, and R.id gives the same name
   * one shared constant.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout layoutRecording;

  @NonNull
  public final LinearLayout layoutSendConfirm;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout layoutHideInHistory;

  @NonNull
  public final TextView tvOriginSpeak;

  @NonNull
  public final TextView tvTargetSpeak;

  private FragmentDialogueTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnClear, @NonNull TextView tvOriginLanguage,
      @NonNull TextView btnSwap, @NonNull TextView tvTargetLanguage,
      @NonNull RecyclerView rvDialogue, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout layoutRecording, @NonNull LinearLayout layoutSendConfirm,
      @NonNull TextView btnCancel, @NonNull TextView btnSend,
      @NonNull LinearLayout layoutHideInHistory, @NonNull TextView tvOriginSpeak,
      @NonNull TextView tvTargetSpeak) {
    // The constructor only stores references and does no lookups or checks; it is private, so
    // every instance comes through bind.
    this.rootLayout = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.tvOriginLanguage = tvOriginLanguage;
    this.btnSwap = btnSwap;
    this.tvTargetLanguage = tvTargetLanguage;
    this.rvDialogue = rvDialogue;
    this.llEmpty = llEmpty;
    this.layoutRecording = layoutRecording;
    this.layoutSendConfirm = layoutSendConfirm;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.layoutHideInHistory = layoutHideInHistory;
    this.tvOriginSpeak = tvOriginSpeak;
    this.tvTargetSpeak = tvTargetSpeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDialogueTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_dialogue_translation, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogueTranslationBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The label lets a failed lookup skip the return and jump to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth in the layout.
      TextView btnBack = (TextView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = (TextView) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tv_origin_language;
      TextView tvOriginLanguage = (TextView) rootView.findViewById(id);
      if (tvOriginLanguage == null) {
        break missingId;
      }

      id = R.id.btn_swap;
      TextView btnSwap = (TextView) rootView.findViewById(id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.tv_target_language;
      TextView tvTargetLanguage = (TextView) rootView.findViewById(id);
      if (tvTargetLanguage == null) {
        break missingId;
      }

      id = R.id.rv_dialogue;
      RecyclerView rvDialogue = (RecyclerView) rootView.findViewById(id);
      if (rvDialogue == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.layout_recording;
      LinearLayout layoutRecording = (LinearLayout) rootView.findViewById(id);
      if (layoutRecording == null) {
        break missingId;
      }

      id = R.id.layout_send_confirm;
      LinearLayout layoutSendConfirm = (LinearLayout) rootView.findViewById(id);
      if (layoutSendConfirm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = (TextView) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.layout_hide_in_history;
      LinearLayout layoutHideInHistory = (LinearLayout) rootView.findViewById(id);
      if (layoutHideInHistory == null) {
        break missingId;
      }

      id = R.id.tv_origin_speak;
      TextView tvOriginSpeak = (TextView) rootView.findViewById(id);
      if (tvOriginSpeak == null) {
        break missingId;
      }

      id = R.id.tv_target_speak;
      TextView tvTargetSpeak = (TextView) rootView.findViewById(id);
      if (tvTargetSpeak == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A new view in the layout needs a lookup
      // step above and a constructor argument here, both in the same position.
      return new FragmentDialogueTranslationBinding((LinearLayout) rootView, btnBack, btnClear,
          tvOriginLanguage, btnSwap, tvTargetLanguage, rvDialogue, llEmpty, layoutRecording,
          layoutSendConfirm, btnCancel, btnSend, layoutHideInHistory, tvOriginSpeak, tvTargetSpeak);
    }
    // Example: if every view up to btn_send is found but layout_hide_in_history is not, id still
    // holds R.id.layout_hide_in_history, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
