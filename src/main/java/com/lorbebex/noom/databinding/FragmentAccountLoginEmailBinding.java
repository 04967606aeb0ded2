/*
 * Binds the fragment_account_login_email layout, a ScrollView root holding ten required child
 * views: two text input layouts with their edit fields, a headline, a logo, a guideline, a
 * constraint container and two buttons. bind looks up all ten by id in a fixed order and builds
 * the binding only if every one is found. The first missing one stops the search and causes an
 * exception naming that id, so a caller gets either a fully populated binding or none.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorbebex.noom.R;

public final class FragmentAccountLoginEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final Button btnSignIn;

  /**
   * Wrapper around etEmail; each is looked up separately by its own id, so the binding does not
   * check that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextView emailPasswordHeadline;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextInputLayout passwordInput;

  /**
   * A Guideline is a zero-size layout helper, yet it is required here just like the visible views,
   * so a layout without top_guideline fails to bind.
   */
  @NonNull
  public final Guideline topGuideline;

  private FragmentAccountLoginEmailBinding(@NonNull ScrollView rootView,
      @NonNull Button btnForgotPassword, @NonNull Button btnSignIn,
      @NonNull TextInputLayout emailInput, @NonNull TextView emailPasswordHeadline,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull ConstraintLayout loginLayout, @NonNull ImageView logoView,
      @NonNull TextInputLayout passwordInput, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignIn = btnSignIn;
    this.emailInput = emailInput;
    this.emailPasswordHeadline = emailPasswordHeadline;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.loginLayout = loginLayout;
    this.logoView = logoView;
    this.passwordInput = passwordInput;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginEmailBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Lookups run top to bottom and the first null ends the block; views later in the list are
    // never searched, so the error only ever reports one missing id.
    missingId: {
      id = R.id.btn_forgot_password;
      Button btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_password_headline;
      TextView emailPasswordHeadline = ViewBindings.findChildViewById(rootView, id);
      if (emailPasswordHeadline == null) {
        break missingId;
      }

      // Example: if btn_forgot_password through email_password_headline are found but et_email is
      // not, id is R.id.et_email when the break runs and the exception names et_email.
      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ten ids resolved.
      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentAccountLoginEmailBinding((ScrollView) rootView, btnForgotPassword,
          btnSignIn, emailInput, emailPasswordHeadline, etEmail, etPassword, loginLayout, logoView,
          passwordInput, topGuideline);
    }
    // Reached only through a break; the int id is converted to its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
