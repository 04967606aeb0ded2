/*
 * Wraps the nutrition_facts_label_row layout, whose root is a LinearLayout and whose children are
 * not looked up by id. Both inflate overloads pass the root to bind, which checks it for null and
 * casts it.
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

public final class NutritionFactsLabelRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static NutritionFactsLabelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row root gets no LayoutParams from its XML attributes until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionFactsLabelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout attributes into LayoutParams; attaching
    // happens through addView, so bind gets the row root.
    View root = inflater.inflate(R.layout.nutrition_facts_label_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private NutritionFactsLabelRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static NutritionFactsLabelRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new NutritionFactsLabelRowBinding((LinearLayout) rootView);
  }
}
