/*
 * Holds the view inflated from activity_meal_plan_questionnaire, whose root is itself a
 * FragmentContainerView, so getRoot and mealTabsContainer return the same object. Either inflate
 * overload inflates the layout and ends in bind, which can also wrap a view that was inflated
 * elsewhere.
 */
package com.solveren.mealplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.mealplan.R;

public final class ActivityMealPlanQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView mealTabsContainer;

  private ActivityMealPlanQuestionnaireBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mealTabsContainer) {
    this.rootView = rootView;
    this.mealTabsContainer = mealTabsContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealPlanQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealPlanQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so that the parent only supplies layout parameters; when asked,
    // the view is attached explicitly below.
    View root = inflater.inflate(R.layout.activity_meal_plan_questionnaire, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealPlanQuestionnaireBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a FragmentContainerView, for example a
    // view taken from another layout.
    FragmentContainerView mealTabsContainer = (FragmentContainerView) rootView;

    return new ActivityMealPlanQuestionnaireBinding((FragmentContainerView) rootView,
        mealTabsContainer);
  }
}
