/*
 * Wraps the root of the tooltip_noomcoin layout, which must be a ConstraintLayout. Both inflate
 * overloads inflate the layout and then pass the view to bind, which returns the binding.
 */
package com.solveren.nx1onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solveren.nx1onboarding.R;

public final class TooltipNoomcoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TooltipNoomcoinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipNoomcoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipNoomcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is used only for layout parameters.
    // When attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.tooltip_noomcoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipNoomcoinBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root of another view
    // type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TooltipNoomcoinBinding((ConstraintLayout) rootView);
  }
}
