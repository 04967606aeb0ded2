/*
 * Wraps the food_flagging_survey_screen layout and keeps only its RelativeLayout root, as no child
 * views are bound. inflate builds the hierarchy without attaching it and optionally adds it to a
 * parent; then bind checks the root for null and casts it.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class FoodFlaggingSurveyScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FoodFlaggingSurveyScreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodFlaggingSurveyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodFlaggingSurveyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the root that bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.food_flagging_survey_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodFlaggingSurveyScreenBinding bind(@NonNull View rootView) {
    // Explicit null test, as the annotation alone does not stop null at run time; a wrong root
    // type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FoodFlaggingSurveyScreenBinding((RelativeLayout) rootView);
  }
}
