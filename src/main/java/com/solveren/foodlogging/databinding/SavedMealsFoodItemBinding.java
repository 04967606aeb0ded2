/*
 * Holds the root LinearLayout of R.layout.saved_meals_food_item and no child views, so callers
 * reach only the root. Each inflate path inflates the layout detached, attaches it on request,
 * then calls bind, which checks and casts the root.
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

public final class SavedMealsFoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SavedMealsFoodItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedMealsFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedMealsFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_meals_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedMealsFoodItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time; this check turns one into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SavedMealsFoodItemBinding((LinearLayout) rootView);
  }
}
