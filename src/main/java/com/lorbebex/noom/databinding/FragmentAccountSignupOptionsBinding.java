/*
 * Wraps the signup options layout in a typed holder: three MaterialButtons, a consent CheckBox, a
 * header TextView and an included terms-and-conditions section. inflate creates the tree and calls
 * bind, which looks up each child by id in field order. The included section is found as a plain
 * View and then handed to LayoutAccountTermsAndConditionsBinding.bind, so the holder exposes a
 * nested binding rather than the raw view. The first missing id aborts with a NullPointerException
 * that names it.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorbebex.noom.R;

public final class FragmentAccountSignupOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmailSignup;

  @NonNull
  public final MaterialButton btnFacebookSignup;

  @NonNull
  public final MaterialButton btnGoogleSignup;

  @NonNull
  public final CheckBox cbMarketingConsent;

  /**
   * Nested binding for the included section, built from the view found under
   * layout_terms_and_conditions.
   */
  @NonNull
  public final LayoutAccountTermsAndConditionsBinding layoutTermsAndConditions;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public static FragmentAccountSignupOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSignupOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout root for bind. Attaching is done
    // afterward and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_signup_options, parent, false);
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

  private FragmentAccountSignupOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmailSignup, @NonNull MaterialButton btnFacebookSignup,
      @NonNull MaterialButton btnGoogleSignup, @NonNull CheckBox cbMarketingConsent,
      @NonNull LayoutAccountTermsAndConditionsBinding layoutTermsAndConditions,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnEmailSignup = btnEmailSignup;
    this.btnFacebookSignup = btnFacebookSignup;
    this.btnGoogleSignup = btnGoogleSignup;
    this.cbMarketingConsent = cbMarketingConsent;
    this.layoutTermsAndConditions = layoutTermsAndConditions;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentAccountSignupOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break exits with the id of the first missing child;
    // children after it are not checked.
    missingId: {
      id = R.id.btn_email_signup;
      MaterialButton btnEmailSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailSignup == null) {
        break missingId;
      }

      id = R.id.btn_facebook_signup;
      MaterialButton btnFacebookSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookSignup == null) {
        break missingId;
      }

      id = R.id.btn_google_signup;
      MaterialButton btnGoogleSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignup == null) {
        break missingId;
      }

      id = R.id.cb_marketing_consent;
      CheckBox cbMarketingConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketingConsent == null) {
        break missingId;
      }

      id = R.id.layout_terms_and_conditions;
      View layoutTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAndConditions == null) {
        break missingId;
      }
      // The included view is bound by the nested class before tv_header is looked up, so any
      // exception from this call comes ahead of the tv_header check. Such an exception propagates
      // as is and bypasses this method's missing-id message.
      LayoutAccountTermsAndConditionsBinding binding_layoutTermsAndConditions = LayoutAccountTermsAndConditionsBinding.bind(layoutTermsAndConditions);

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentAccountSignupOptionsBinding((ConstraintLayout) rootView, btnEmailSignup,
          btnFacebookSignup, btnGoogleSignup, cbMarketingConsent, binding_layoutTermsAndConditions,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
