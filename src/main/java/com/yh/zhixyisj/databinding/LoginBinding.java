/*
 * Binds the login screen's phone and code inputs, send-code and login buttons, agreement checkbox
 * and policy text under a ConstraintLayout root. inflate builds R.layout.fdk7d5ewu unattached,
 * adds it to the parent when asked, and calls bind. bind looks up eleven child ids in a fixed
 * order, throws on the first missing one, and only then constructs the binding. Five looked-up
 * views, the two input wrappers, the top icon, the secret layout and the top layout, are checked
 * but not exposed.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

public final class LoginBinding implements ViewBinding {
  /**
   * Same view given to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText codeEdt;

  /**
   * Bound from the get_code id, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Parameters follow the lookup order in bind; the unexposed ones are dropped here, but removing
   * them from the layout still makes bind throw.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText codeEdt, @NonNull FrameLayout codeEdtLayout, @NonNull TextView sendCodeBtn,
      @NonNull ImageView topIcon, @NonNull LinearLayout secretLayout, @NonNull TextView loginBtn,
      @NonNull EditText phoneEdt, @NonNull FrameLayout phoneEdtLayout, @NonNull TextView tvPolicy,
      @NonNull ConstraintLayout topLayout) {
    this.rootLayout = rootView;
    this.checkbox = checkbox;
    this.codeEdt = codeEdt;
    this.sendCodeBtn = sendCodeBtn;
    this.loginBtn = loginBtn;
    this.phoneEdt = phoneEdt;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root instead of the parent, which bind needs for
    // its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fdk7d5ewu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Any null lookup breaks out with id set to that lookup; a layout without ll_secret fails
    // after five successful lookups and reports ll_secret.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code_edt;
      EditText codeEdt = (EditText) rootView.findViewById(id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.code_edt_layout;
      FrameLayout codeEdtLayout = (FrameLayout) rootView.findViewById(id);
      if (codeEdtLayout == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView sendCodeBtn = (TextView) rootView.findViewById(id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topIcon = (ImageView) rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.ll_secret;
      LinearLayout secretLayout = (LinearLayout) rootView.findViewById(id);
      if (secretLayout == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = (TextView) rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_edt;
      EditText phoneEdt = (EditText) rootView.findViewById(id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.phone_edt_layout;
      FrameLayout phoneEdtLayout = (FrameLayout) rootView.findViewById(id);
      if (phoneEdtLayout == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = (TextView) rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.v_top;
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new LoginBinding((ConstraintLayout) rootView, checkbox, codeEdt, codeEdtLayout,
          sendCodeBtn, topIcon, secretLayout, loginBtn, phoneEdt, phoneEdtLayout, tvPolicy,
          topLayout);
    }
    // The resource name of the failing id is appended, so the message names the exact view id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
