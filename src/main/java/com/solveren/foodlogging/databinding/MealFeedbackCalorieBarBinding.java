/*
 * Binds the meal_feedback_calorie_bar layout, whose root is itself a ComposeView, so getRoot
 * returns the Compose host and no children are looked up. inflate passes the new view to bind,
 * which checks for null and casts.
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

public final class MealFeedbackCalorieBarBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private MealFeedbackCalorieBarBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MealFeedbackCalorieBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealFeedbackCalorieBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by inflate, so the view given to bind is the
    // inflated ComposeView and not the parent.
    View root = inflater.inflate(R.layout.meal_feedback_calorie_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealFeedbackCalorieBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException.
    return new MealFeedbackCalorieBarBinding((ComposeView) rootView);
  }
}
