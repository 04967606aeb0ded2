/*
 * Wraps the activity_weekly_insights_report layout, whose root is itself a FragmentContainerView,
 * and gives typed access to it; inflate builds the view tree, then bind casts the root into both
 * fields.
 */
package com.solveren.weeklyinsights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.weeklyinsights.R;

public final class ActivityWeeklyInsightsReportBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView mealTabsContainer;

  private ActivityWeeklyInsightsReportBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityWeeklyInsightsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyInsightsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the view
    // is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weekly_insights_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyInsightsReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the container itself, so mealTabsContainer and rootView hold the same
    // object; a root of any other type fails this cast with ClassCastException.
    FragmentContainerView mealTabsContainer = (FragmentContainerView) rootView;

    return new ActivityWeeklyInsightsReportBinding((FragmentContainerView) rootView,
        mealTabsContainer);
  }
}
