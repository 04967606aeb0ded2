/*
 * Gives typed access to the signup-choice layout. inflate creates the views and delegates to bind,
 * which resolves two TextViews, a help button, a title and three line views under the root by id.
 * Each found view goes into a final field of a new holder whose getRoot returns the
 * ConstraintLayout root. Lookups run in a fixed order and stop at the first miss, raising a
 * NullPointerException that carries that id's resource name, so a holder is never built with a
 * null field.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorbebex.noom.R;

public final class FragmentAccountSignupChooseUpidOrFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSignUpEmailFbGoogle;

  @NonNull
  public final TextView btnSignUpUpid;

  @NonNull
  public final MaterialButton btnUpidHelp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineCenter;

  @NonNull
  public final View vLineTop;

  @NonNull
  public static FragmentAccountSignupChooseUpidOrFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form has no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSignupChooseUpidOrFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than parent.
    // Attaching happens afterward and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_signup_choose_upid_or_free, parent, false);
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

  private FragmentAccountSignupChooseUpidOrFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSignUpEmailFbGoogle, @NonNull TextView btnSignUpUpid,
      @NonNull MaterialButton btnUpidHelp, @NonNull TextView tvTitle, @NonNull View vLineBottom,
      @NonNull View vLineCenter, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.btnSignUpEmailFbGoogle = btnSignUpEmailFbGoogle;
    this.btnSignUpUpid = btnSignUpUpid;
    this.btnUpidHelp = btnUpidHelp;
    this.tvTitle = tvTitle;
    this.vLineBottom = vLineBottom;
    this.vLineCenter = vLineCenter;
    this.vLineTop = vLineTop;
  }

  @NonNull
  public static FragmentAccountSignupChooseUpidOrFreeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so break exits with id naming the missing view. For example, if
    // btn_upid_help is absent, the first two lookups succeed and the message reports that third
    // id.
    missingId: {
      id = R.id.btn_sign_up_email_fb_google;
      TextView btnSignUpEmailFbGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpEmailFbGoogle == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_upid;
      TextView btnSignUpUpid = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpUpid == null) {
        break missingId;
      }

      id = R.id.btn_upid_help;
      MaterialButton btnUpidHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpidHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_center;
      View vLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (vLineCenter == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentAccountSignupChooseUpidOrFreeBinding((ConstraintLayout) rootView,
          btnSignUpEmailFbGoogle, btnSignUpUpid, btnUpidHelp, tvTitle, vLineBottom, vLineCenter,
          vLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
