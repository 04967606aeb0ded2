/*
 * Wraps the root LinearLayout of workout_schedule_single_workout and exposes no child views.
 * Either inflate overload inflates the layout unattached, optionally adds it to the parent, then
 * passes the root to bind.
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
 * A view binding class for the {@code R.layout.workout_schedule_single_workout} layout.
 */
public final class WorkoutScheduleSingleWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static WorkoutScheduleSingleWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutScheduleSingleWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root rather than parent, so bind
    // gets the right view; parent only provides layout params here.
    View root = inflater.inflate(R.layout.workout_schedule_single_workout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private WorkoutScheduleSingleWorkoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WorkoutScheduleSingleWorkoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WorkoutScheduleSingleWorkoutBinding((LinearLayout) rootView);
  }
}
