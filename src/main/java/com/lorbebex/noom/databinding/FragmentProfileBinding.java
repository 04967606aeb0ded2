/*
 * View binding for the fragment_profile layout, whose root is a FrameLayout. bind() looks up the
 * image selector ComposeView first and then the image button. It throws with the resource name of
 * the first id it cannot find. inflate() builds the tree and always routes it through bind(), so
 * every binding built here has both views.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbebex.noom.R;

/**
 * The set-photo screen: the button that opens the image selector and the selector dialog's host.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView imageSelectorDialog;

  @NonNull
  public final ImageView ivSignupButton;

  private FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView imageSelectorDialog,
      @NonNull ImageView ivSignupButton) {
    this.rootView = rootView;
    this.imageSelectorDialog = imageSelectorDialog;
    this.ivSignupButton = ivSignupButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attaching turned off and added to the parent by hand only when
    // attachToParent is true. In that case the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to the view it was seeking. For example, a
    // missing iv_signup_button is reported by name even though image_selector_dialog was found.
    missingId: {
      id = R.id.image_selector_dialog;
      ComposeView imageSelectorDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectorDialog == null) {
        break missingId;
      }

      id = R.id.iv_signup_button;
      ImageView ivSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSignupButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException.
      return new FragmentProfileBinding((FrameLayout) rootView, imageSelectorDialog, ivSignupButton);
    }
    // The message is built from the id's resource name, so it reads as the view's XML id rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
