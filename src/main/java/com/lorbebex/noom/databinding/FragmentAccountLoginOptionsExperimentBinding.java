/*
 * Binds the fragment_account_login_options_experiment layout: a ConstraintLayout root with three
 * login buttons, a logo, a top guideline and a nested layout wrapped in its own
 * LayoutCompassTermsAndConditionsBinding. Views are resolved by id one at a time in bind; the
 * first absent id ends the search and is reported in a NullPointerException, otherwise all seven
 * public fields are filled.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbebex.noom.R;

public final class FragmentAccountLoginOptionsExperimentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmailLogin;

  @NonNull
  public final Button btnFacebookLogin;

  @NonNull
  public final Button btnGoogleLogin;

  /**
   * Built from the child view found under layout_terms_and_conditions, so its views are reached
   * through this nested binding rather than directly here.
   */
  @NonNull
  public final LayoutCompassTermsAndConditionsBinding layoutTermsAndConditions;

  @NonNull
  public final ImageView logoView;

  /**
   * Alias of the root, assigned from the cast of rootView in bind; it and getRoot return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Guideline topGuideline;

  private FragmentAccountLoginOptionsExperimentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmailLogin, @NonNull Button btnFacebookLogin,
      @NonNull Button btnGoogleLogin,
      @NonNull LayoutCompassTermsAndConditionsBinding layoutTermsAndConditions,
      @NonNull ImageView logoView, @NonNull ConstraintLayout rootContainer,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.btnEmailLogin = btnEmailLogin;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.layoutTermsAndConditions = layoutTermsAndConditions;
    this.logoView = logoView;
    this.rootContainer = rootContainer;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginOptionsExperimentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginOptionsExperimentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // ConstraintLayout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_account_login_options_experiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginOptionsExperimentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // When every lookup succeeds the method returns from inside this block; any break jumps past
    // that return to the throw.
    missingId: {
      id = R.id.btn_email_login;
      Button btnEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailLogin == null) {
        break missingId;
      }

      id = R.id.btn_facebook_login;
      Button btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      Button btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.layout_terms_and_conditions;
      View layoutTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAndConditions == null) {
        break missingId;
      }
      // Runs only once the child is known non-null; errors inside that bind are its own and are
      // not caught here.
      LayoutCompassTermsAndConditionsBinding binding_layoutTermsAndConditions = LayoutCompassTermsAndConditionsBinding.bind(layoutTermsAndConditions);

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // rootContainer comes from the root itself, so it cannot be missing and needs no id or null
      // check.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new FragmentAccountLoginOptionsExperimentBinding((ConstraintLayout) rootView,
          btnEmailLogin, btnFacebookLogin, btnGoogleLogin, binding_layoutTermsAndConditions,
          logoView, rootContainer, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
