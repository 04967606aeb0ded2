/*
 * Binds the fragment_account_login_options layout, a ConstraintLayout root with three login
 * buttons, a logo, a guideline and a nested layout. bind resolves each child by id in turn,
 * stopping at the first one missing and throwing with its id. The nested layout is found as a
 * plain View and then handed to LayoutCompassTermsAndConditionsBinding.bind, so its own binding is
 * held as a field here.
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

public final class FragmentAccountLoginOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmailLogin;

  @NonNull
  public final Button btnFacebookLogin;

  @NonNull
  public final Button btnGoogleLogin;

  /**
   * Binding for the child view with id layout_terms_and_conditions, built by that class's bind
   * rather than holding the raw View.
   */
  @NonNull
  public final LayoutCompassTermsAndConditionsBinding layoutTermsAndConditions;

  @NonNull
  public final ImageView logoView;

  /**
   * Same object as rootView, exposed publicly; it is a cast of the passed view, not a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Guideline topGuideline;

  private FragmentAccountLoginOptionsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAccountLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginOptionsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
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

      // Found as a generic View because the field type is a binding, not a widget; the null check
      // still guards the nested bind call below.
      id = R.id.layout_terms_and_conditions;
      View layoutTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAndConditions == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method directly and does
      // not pass through the missingId path.
      LayoutCompassTermsAndConditionsBinding binding_layoutTermsAndConditions = LayoutCompassTermsAndConditionsBinding.bind(layoutTermsAndConditions);

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // No id is assigned before this cast because nothing is looked up, so id still holds
      // R.id.logo_view; no break can happen on this line.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same
      // ConstraintLayout.
      return new FragmentAccountLoginOptionsBinding((ConstraintLayout) rootView, btnEmailLogin,
          btnFacebookLogin, btnGoogleLogin, binding_layoutTermsAndConditions, logoView,
          rootContainer, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
