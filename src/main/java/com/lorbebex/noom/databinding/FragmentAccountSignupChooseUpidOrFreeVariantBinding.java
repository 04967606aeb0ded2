/*
 * Wraps the variant signup-choice layout in a typed holder. It has the same two signup TextViews,
 * help button, title and three line views as FragmentAccountSignupChooseUpidOrFreeBinding, plus an
 * ImageView. inflate creates the tree and calls bind, which resolves all eight children by id in
 * field order, and getRoot returns the ConstraintLayout root. A missing child aborts with a
 * NullPointerException naming its resource, so a returned holder always has every field filled.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorbebex.noom.R;

public final class FragmentAccountSignupChooseUpidOrFreeVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSignUpEmailFbGoogle;

  @NonNull
  public final TextView btnSignUpUpid;

  @NonNull
  public final MaterialButton btnUpidHelp;

  @NonNull
  public final ImageView noomLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineCenter;

  @NonNull
  public final View vLineTop;

  @NonNull
  public static FragmentAccountSignupChooseUpidOrFreeVariantBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSignupChooseUpidOrFreeVariantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is the layout root that bind expects. The addView
    // call below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_signup_choose_upid_or_free_variant, parent, false);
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
   * Private, so holders come only from bind, which has already checked every argument.
   */
  private FragmentAccountSignupChooseUpidOrFreeVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSignUpEmailFbGoogle, @NonNull TextView btnSignUpUpid,
      @NonNull MaterialButton btnUpidHelp, @NonNull ImageView noomLogo, @NonNull TextView tvTitle,
      @NonNull View vLineBottom, @NonNull View vLineCenter, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.btnSignUpEmailFbGoogle = btnSignUpEmailFbGoogle;
    this.btnSignUpUpid = btnSignUpUpid;
    this.btnUpidHelp = btnUpidHelp;
    this.noomLogo = noomLogo;
    this.tvTitle = tvTitle;
    this.vLineBottom = vLineBottom;
    this.vLineCenter = vLineCenter;
    this.vLineTop = vLineTop;
  }

  @NonNull
  public static FragmentAccountSignupChooseUpidOrFreeVariantBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it still holds the one that failed.
    // Lookups after a miss never run, so only the first missing view is reported.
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

      // The logo lookup sits between the help button and the title, so if both the logo and the
      // title are missing, the error names the logo id.
      id = R.id.noom_logo;
      ImageView noomLogo = ViewBindings.findChildViewById(rootView, id);
      if (noomLogo == null) {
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

      // The cast requires a ConstraintLayout root; a different root type fails with
      // ClassCastException after all lookups pass.
      return new FragmentAccountSignupChooseUpidOrFreeVariantBinding((ConstraintLayout) rootView,
          btnSignUpEmailFbGoogle, btnSignUpUpid, btnUpidHelp, noomLogo, tvTitle, vLineBottom,
          vLineCenter, vLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
