/*
 * Inflates a layout directly into a required parent ViewGroup and binds that parent as the root.
 * This is why there is no parentless overload and getRoot returns the caller's own parent.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class ExerciseTypePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ExerciseTypePickerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are added straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's views to the parent.
    inflater.inflate(R.layout.exercise_type_picker, parent);
    // The binding's root is the parent itself, not a newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static ExerciseTypePickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed, since the root is kept as a plain View.
    return new ExerciseTypePickerBinding(rootView);
  }
}
