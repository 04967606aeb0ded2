/*
 * Wraps the food_logging_support_chat_tutorial_premium layout, whose root is a ConstraintLayout,
 * and exposes no child views. Both inflate overloads lead into bind, which checks for null and
 * casts the root. getRoot then returns that same root view.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class FoodLoggingSupportChatTutorialPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FoodLoggingSupportChatTutorialPremiumBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodLoggingSupportChatTutorialPremiumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodLoggingSupportChatTutorialPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params from it. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.food_logging_support_chat_tutorial_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodLoggingSupportChatTutorialPremiumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new FoodLoggingSupportChatTutorialPremiumBinding((ConstraintLayout) rootView);
  }
}
