/*
 * View binding for the confirm-photo layout, whose root is a FrameLayout. bind() looks up the
 * retake button, the picture and the image selector ComposeView, in that order. It stops at the
 * first missing one and throws with that view's resource name. inflate() builds the tree and
 * always passes it through bind(), so every binding built here holds all three views.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbebex.noom.R;

/**
 * The confirm-photo screen: the chosen picture, a retake button and the image selector dialog's host.
 */
public final class FragmentProfileConfirmPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetake;

  @NonNull
  public final ImageView groupsSignupPicture;

  @NonNull
  public final ComposeView imageSelectorDialog;

  private FragmentProfileConfirmPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnRetake,
      @NonNull ImageView groupsSignupPicture,
      @NonNull ComposeView imageSelectorDialog) {
    this.rootView = rootView;
    this.btnRetake = btnRetake;
    this.groupsSignupPicture = groupsSignupPicture;
    this.imageSelectorDialog = imageSelectorDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent only provides layout params. The root
    // is added by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_confirm_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileConfirmPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_retake, groups_signup_picture, image_selector_dialog. If only
    // the dialog host is missing, the first two are found, id ends as image_selector_dialog's id,
    // and the message names it.
    missingId: {
      id = R.id.btn_retake;
      Button btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.groups_signup_picture;
      ImageView groupsSignupPicture = ViewBindings.findChildViewById(rootView, id);
      if (groupsSignupPicture == null) {
        break missingId;
      }

      id = R.id.image_selector_dialog;
      ComposeView imageSelectorDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectorDialog == null) {
        break missingId;
      }

      // The root is cast unchecked to FrameLayout, so a different root type fails here with
      // ClassCastException, not with the missing-view error.
      return new FragmentProfileConfirmPhotoBinding((FrameLayout) rootView, btnRetake, groupsSignupPicture, imageSelectorDialog);
    }
    // getResourceName gives the package:type/name form of the id that was last assigned, which is
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
