/*
 * Binds the layout_compass_terms_and_conditions layout, exposing its ConstraintLayout root as
 * termsAndConditions alongside the tv_terms_and_conditions text view. inflate builds the tree and
 * passes its root to bind. Only the text view needs an id lookup in bind.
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

import com.lorbebex.noom.R;

public final class LayoutCompassTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot() returns, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout termsAndConditions;

  @NonNull
  public final TextView tvTermsAndConditions;

  private LayoutCompassTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout termsAndConditions, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.termsAndConditions = termsAndConditions;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompassTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompassTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach, when requested, is the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_compass_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompassTermsAndConditionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this view can never be the missing one; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout termsAndConditions = (ConstraintLayout) rootView;

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      return new LayoutCompassTermsAndConditionsBinding((ConstraintLayout) rootView,
          termsAndConditions, tvTermsAndConditions);
    }
    // Only a missing tv_terms_and_conditions reaches this line, so that is the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
