/*
 * Holds the root LinearLayout of R.layout.saved_meals_row_layout and binds no children, so only
 * the root is exposed. inflate produces the view and optionally adds it to parent, and bind checks
 * it for null and casts it before constructing the binding.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class SavedMealsRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SavedMealsRowLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedMealsRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedMealsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_meals_row_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedMealsRowLayoutBinding bind(@NonNull View rootView) {
    // Run-time guard for a null root; the @NonNull annotation by itself does not reject one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SavedMealsRowLayoutBinding((LinearLayout) rootView);
  }
}
