/*
 * Binds the contact-us dialog layout, holding its root, address text and close button. inflate
 * creates the view tree and bind looks up each required child by id, so every field is non-null
 * once a binding exists.
 */
package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding for the contact-us dialog: the address to copy and the close button.
 */
public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView closeButton;

  private DialogContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emailView,
      @NonNull TextView closeButton) {
    this.rootLayout = rootView;
    this.emailView = emailView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked, so bind always gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view; if
    // close_button is absent, the message names close_button.
    missingId: {
      id = R.id.email_view;
      TextView emailView = (TextView) rootView.findViewById(id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = (TextView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new DialogContactUsBinding((ConstraintLayout) rootView, emailView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
