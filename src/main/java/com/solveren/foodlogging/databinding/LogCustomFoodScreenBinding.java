/*
 * Binds the log_custom_food_screen layout, whose root is a DrawerLayout; no child views are looked
 * up. inflate creates the view without attaching it during inflation and passes it to bind, which
 * checks for null and casts.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class LogCustomFoodScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  private LogCustomFoodScreenBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCustomFoodScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCustomFoodScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.log_custom_food_screen, parent, false);
    // The root is added here rather than through inflate's own attach flag, so the value handed to
    // bind is the inflated view and not the parent. This step requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCustomFoodScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LogCustomFoodScreenBinding((DrawerLayout) rootView);
  }
}
