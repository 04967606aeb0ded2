/*
 * Wraps the root LinearLayout of the preference_calorie_goal_info layout; no child views are
 * bound, so getRoot is the only handle to the tree.
 */
package com.solveren.android.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.android.settings.R;

public final class PreferenceCalorieGoalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PreferenceCalorieGoalInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCalorieGoalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCalorieGoalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater; with true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.preference_calorie_goal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCalorieGoalInfoBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null from a Java caller is rejected here
    // with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding a view whose root is not a LinearLayout throws ClassCastException here.
    return new PreferenceCalorieGoalInfoBinding((LinearLayout) rootView);
  }
}
