/*
 * Wraps the meal_summary_pie_chart layout, whose views are inflated straight into a parent the
 * caller supplies. The parent itself therefore becomes the binding's root, and no child views are
 * looked up.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class MealSummaryPieChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MealSummaryPieChartBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static MealSummaryPieChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MealSummaryPieChartBinding(rootView);
  }

  @NonNull
  public static MealSummaryPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, which is
    // why bind receives parent rather than an inflated root.
    inflater.inflate(R.layout.meal_summary_pie_chart, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
