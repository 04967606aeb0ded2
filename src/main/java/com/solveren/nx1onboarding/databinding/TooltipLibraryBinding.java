/*
 * Binds the tooltip_library layout, whose root must be a ConstraintLayout; only that root is
 * exposed. Both inflate overloads end in bind, which wraps the inflated view.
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

public final class TooltipLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TooltipLibraryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so parent only supplies layout parameters. When
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLibraryBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a failure message naming rootView. A root that is not a
    // ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TooltipLibraryBinding((ConstraintLayout) rootView);
  }
}
