/*
 * Wraps the root of the tooltip_tools_edit layout as a ConstraintLayout, with no child views
 * bound. The one-argument inflate delegates with no parent and no attaching, and both paths finish
 * in bind.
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

public final class TooltipToolsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TooltipToolsEditBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipToolsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipToolsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added to parent only when
    // attachToParent is true, which needs a non-null parent; otherwise parent just shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.tooltip_tools_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipToolsEditBinding bind(@NonNull View rootView) {
    // Null is rejected here with a NullPointerException naming rootView. A non-ConstraintLayout
    // root fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TooltipToolsEditBinding((ConstraintLayout) rootView);
  }
}
