/*
 * Wraps the root LinearLayout of R.layout.saved_meals_more_items_footer; no child views are bound,
 * so getRoot is the only accessor. Control flows from inflate into bind, which rejects a null
 * root, casts it and stores it in the single final field.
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

public final class SavedMealsMoreItemsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SavedMealsMoreItemsFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedMealsMoreItemsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedMealsMoreItemsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; attaching is done below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.saved_meals_more_items_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedMealsMoreItemsFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new SavedMealsMoreItemsFooterBinding((LinearLayout) rootView);
  }
}
