/*
 * Binds the photo translation page: three TextView controls for back, camera and album under a
 * LinearLayout root. The views are resolved once in bind, and inflate is only a convenience that
 * inflates the layout first.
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
 * Binding for the photo page: back, take a photo, or pick a picture from the album.
 */
public final class FragmentTakePhotoTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Field names differ from the ids: backButton is tv_back, cameraButton is tv_camera and
   * albumButton is tv_album.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final TextView albumButton;

  private FragmentTakePhotoTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull TextView cameraButton, @NonNull TextView albumButton) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.cameraButton = cameraButton;
    this.albumButton = albumButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTakePhotoTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout root whether or not it is added to parent
    // below.
    View root = inflater.inflate(R.layout.fragment_take_photo_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePhotoTranslationBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Searches tv_back, tv_camera and tv_album in that order, and stops at the first one that is
    // missing.
    missingId: {
      id = R.id.tv_back;
      TextView backButton = (TextView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView cameraButton = (TextView) rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView albumButton = (TextView) rootView.findViewById(id);
      if (albumButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three children are found.
      return new FragmentTakePhotoTranslationBinding((LinearLayout) rootView, backButton,
          cameraButton, albumButton);
    }
    // The exception type is NullPointerException, with the missing view's full resource name in
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
