package com.yh.zhixyisj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.zhixyisj.R;

/**
 * Binding for the user center page: the login row with the phone text, and one item per entry.
 */
public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout loginRequiredItem;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView contactUsItem;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final TextView userAgreementItem;

  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final TextView feedbackItem;

  @NonNull
  public final TextView infoCollectionItem;

  @NonNull
  public final TextView thirdPartyShareItem;

  @NonNull
  public final TextView qqItem;

  @NonNull
  public final TextView logoutItem;

  private FragmentUserCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout loginRequiredItem, @NonNull TextView phoneText,
      @NonNull TextView contactUsItem, @NonNull TextView privacyItem,
      @NonNull TextView userAgreementItem, @NonNull TextView aboutItem,
      @NonNull TextView feedbackItem, @NonNull TextView infoCollectionItem,
      @NonNull TextView thirdPartyShareItem, @NonNull TextView qqItem,
      @NonNull TextView logoutItem) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.loginRequiredItem = loginRequiredItem;
    this.phoneText = phoneText;
    this.contactUsItem = contactUsItem;
    this.privacyItem = privacyItem;
    this.userAgreementItem = userAgreementItem;
    this.aboutItem = aboutItem;
    this.feedbackItem = feedbackItem;
    this.infoCollectionItem = infoCollectionItem;
    this.thirdPartyShareItem = thirdPartyShareItem;
    this.qqItem = qqItem;
    this.logoutItem = logoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.login_required_item;
      LinearLayout loginRequiredItem = (LinearLayout) rootView.findViewById(id);
      if (loginRequiredItem == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = (TextView) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.contact_us_item;
      TextView contactUsItem = (TextView) rootView.findViewById(id);
      if (contactUsItem == null) {
        break missingId;
      }

      id = R.id.privacy_item;
      TextView privacyItem = (TextView) rootView.findViewById(id);
      if (privacyItem == null) {
        break missingId;
      }

      id = R.id.user_agreement_item;
      TextView userAgreementItem = (TextView) rootView.findViewById(id);
      if (userAgreementItem == null) {
        break missingId;
      }

      id = R.id.about_item;
      TextView aboutItem = (TextView) rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.feedback_item;
      TextView feedbackItem = (TextView) rootView.findViewById(id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.info_collection_item;
      TextView infoCollectionItem = (TextView) rootView.findViewById(id);
      if (infoCollectionItem == null) {
        break missingId;
      }

      id = R.id.third_party_share_item;
      TextView thirdPartyShareItem = (TextView) rootView.findViewById(id);
      if (thirdPartyShareItem == null) {
        break missingId;
      }

      id = R.id.qq_item;
      TextView qqItem = (TextView) rootView.findViewById(id);
      if (qqItem == null) {
        break missingId;
      }

      id = R.id.logout_item;
      TextView logoutItem = (TextView) rootView.findViewById(id);
      if (logoutItem == null) {
        break missingId;
      }

      return new FragmentUserCenterBinding((LinearLayout) rootView, backButton, loginRequiredItem,
          phoneText, contactUsItem, privacyItem, userAgreementItem, aboutItem, feedbackItem,
          infoCollectionItem, thirdPartyShareItem, qqItem, logoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
