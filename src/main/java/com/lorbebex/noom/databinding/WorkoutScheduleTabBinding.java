/*
 * Wraps the root LinearLayout of workout_schedule_tab; no children are bound, so bind does nothing
 * beyond a null check and a cast.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

/**
 * A view binding class for the {@code R.layout.workout_schedule_tab} layout.
 */
public final class WorkoutScheduleTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static WorkoutScheduleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutScheduleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root, not parent, which bind then
    // casts; parent must be non-null if attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.workout_schedule_tab, parent, false);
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

  private WorkoutScheduleTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WorkoutScheduleTabBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView, so no binding is ever
    // built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WorkoutScheduleTabBinding((LinearLayout) rootView);
  }
}
