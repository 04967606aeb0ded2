/*
 * Wraps the variant signup options layout in a typed holder: three plain Buttons, a logo
 * ImageView, a ConstraintLayout Guideline and an included terms section bound through
 * LayoutCompassTermsAndConditionsBinding. inflate builds the tree and delegates to bind, which
 * finds children by id in field order. bind either returns a holder with all fields set or throws
 * a NullPointerException naming the first absent id. Unlike FragmentAccountSignupOptionsBinding,
 * it has no consent CheckBox and binds its included section with a different nested class.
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

public final class FragmentAccountSignupOptionsVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmailSignup;

  @NonNull
  public final Button btnFacebookSignup;

  @NonNull
  public final Button btnGoogleSignup;

  @NonNull
  public final LayoutCompassTermsAndConditionsBinding layoutTermsAndConditions;

  @NonNull
  public final ImageView logoView;

  /**
   * Even this layout helper is required: bind throws if top_guideline is absent.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public static FragmentAccountSignupOptionsVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSignupOptionsVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_account_signup_options_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentAccountSignupOptionsVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmailSignup, @NonNull Button btnFacebookSignup,
      @NonNull Button btnGoogleSignup,
      @NonNull LayoutCompassTermsAndConditionsBinding layoutTermsAndConditions,
      @NonNull ImageView logoView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.btnEmailSignup = btnEmailSignup;
    this.btnFacebookSignup = btnFacebookSignup;
    this.btnGoogleSignup = btnGoogleSignup;
    this.layoutTermsAndConditions = layoutTermsAndConditions;
    this.logoView = logoView;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static FragmentAccountSignupOptionsVariantBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id on the failed lookup. For
    // example, if only logo_view is absent, the three buttons and the terms view pass, the nested
    // bind runs, and logo_view is reported.
    missingId: {
      id = R.id.btn_email_signup;
      Button btnEmailSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailSignup == null) {
        break missingId;
      }

      id = R.id.btn_facebook_signup;
      Button btnFacebookSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookSignup == null) {
        break missingId;
      }

      id = R.id.btn_google_signup;
      Button btnGoogleSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignup == null) {
        break missingId;
      }

      id = R.id.layout_terms_and_conditions;
      View layoutTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAndConditions == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate directly, bypassing the missing-id message
      // below.
      LayoutCompassTermsAndConditionsBinding binding_layoutTermsAndConditions = LayoutCompassTermsAndConditionsBinding.bind(layoutTermsAndConditions);

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentAccountSignupOptionsVariantBinding((ConstraintLayout) rootView,
          btnEmailSignup, btnFacebookSignup, btnGoogleSignup, binding_layoutTermsAndConditions,
          logoView, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
