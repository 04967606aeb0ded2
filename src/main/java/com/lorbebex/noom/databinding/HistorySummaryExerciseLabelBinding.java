/*
 * Inflates the history_summary_exercise_label layout into a parent that must be supplied, and
 * binds that parent as the root; the binding has no child fields.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class HistorySummaryExerciseLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HistorySummaryExerciseLabelBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySummaryExerciseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, so the binding's root is parent: getRoot returns the
    // container, not a view created for the label.
    inflater.inflate(R.layout.history_summary_exercise_label, parent);
    return bind(parent);
  }

  @NonNull
  public static HistorySummaryExerciseLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No type is required of rootView, only that it is non-null.
    return new HistorySummaryExerciseLabelBinding(rootView);
  }
}
