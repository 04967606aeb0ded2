/*
 * Wraps the activity_meal_plans layout, whose root view is the FragmentContainerView itself, so
 * getRoot and mealTabsContainer refer to one object. The one-argument inflate delegates to the
 * three-argument form, which inflates and then calls bind to cast the root and build the holder.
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

public final class ActivityMealPlansBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView mealTabsContainer;

  private ActivityMealPlansBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityMealPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_meal_plans, parent, false);
    // A null parent combined with attachToParent set to true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealPlansBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the supplied view's root is not a
    // FragmentContainerView.
    FragmentContainerView mealTabsContainer = (FragmentContainerView) rootView;

    return new ActivityMealPlansBinding((FragmentContainerView) rootView, mealTabsContainer);
  }
}
