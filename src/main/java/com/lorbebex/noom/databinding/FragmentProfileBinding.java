package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorbebex.noom.R;

/**
 * Binds R.layout.fragment_profile: the photo button and the host of the image selector dialog.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignupButton;

  @NonNull
  public final ComposeView imageSelectorDialog;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignupButton, @NonNull ComposeView imageSelectorDialog) {
    this.rootView = rootView;
    this.ivSignupButton = ivSignupButton;
    this.imageSelectorDialog = imageSelectorDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_signup_button;
      ImageView ivSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSignupButton == null) {
        break missingId;
      }

      id = R.id.image_selector_dialog;
      ComposeView imageSelectorDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectorDialog == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, ivSignupButton, imageSelectorDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
