/*
 * Wraps the email signup layout in a typed holder whose root is a NestedScrollView. inflate
 * creates the views and passes the root to bind, which resolves two TextInputLayouts, two
 * TextInputEditTexts, a headline TextView and a LinearLayout by id. Unlike the child fields,
 * rootLayout is not searched for: it is the root itself, so rootLayout and the private rootView
 * refer to the same object. Any missing child ends bind with a NullPointerException naming that
 * id.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorbebex.noom.R;

public final class FragmentAccountSignupEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextView emailPasswordHeadline;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout passwordInput;

  /**
   * The same object as rootView, exposed publicly; it is assigned from the root cast rather than
   * from a lookup.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final LinearLayout signUpLayout;

  @NonNull
  public static FragmentAccountSignupEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSignupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the scroll view itself. Attaching by hand afterward requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_signup_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  private FragmentAccountSignupEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout emailInput, @NonNull TextView emailPasswordHeadline,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout passwordInput, @NonNull NestedScrollView rootLayout,
      @NonNull LinearLayout signUpLayout) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailPasswordHeadline = emailPasswordHeadline;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.passwordInput = passwordInput;
    this.rootLayout = rootLayout;
    this.signUpLayout = signUpLayout;
  }

  @NonNull
  public static FragmentAccountSignupEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view that was
    // not found. For example, if et_password is absent, email_input, the headline and et_email
    // pass, and et_password is reported.
    missingId: {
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

      id = R.id.password_input;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // There is no id check here: the root gets its own field by a cast. That cast throws
      // ClassCastException if the layout root is not a NestedScrollView, and it happens before the
      // sign_up_layout lookup runs.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      id = R.id.sign_up_layout;
      LinearLayout signUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLayout == null) {
        break missingId;
      }

      return new FragmentAccountSignupEmailBinding((NestedScrollView) rootView, emailInput,
          emailPasswordHeadline, etEmail, etPassword, passwordInput, rootLayout, signUpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
