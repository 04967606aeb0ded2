/*
 * Binds the meal_feedback_high_five layout, a single ComposeView root with no child lookups. Both
 * inflate overloads end in bind, which rejects null and casts the root.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class MealFeedbackHighFiveBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private MealFeedbackHighFiveBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MealFeedbackHighFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned detached, with no parent to build layout params from, so the caller
    // places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealFeedbackHighFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_feedback_high_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealFeedbackHighFiveBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MealFeedbackHighFiveBinding((ComposeView) rootView);
  }
}
