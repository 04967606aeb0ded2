/*
 * View binding for the measurement_graph_month layout, whose root is a RelativeLayout and which
 * exposes no child views. Both inflate overloads inflate the layout without attaching it, add the
 * root to the parent when asked, and then go through bind. bind casts the root and wraps it, and
 * getRoot returns that same view.
 */
package com.solveren.weightlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.weightlogging.R;

public final class MeasurementGraphMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MeasurementGraphMonthBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementGraphMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementGraphMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies the parent's layout params but still returns
    // the layout's own root, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.measurement_graph_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementGraphMonthBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with an NPE naming rootView, even where the annotation
    // is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a RelativeLayout.
    return new MeasurementGraphMonthBinding((RelativeLayout) rootView);
  }
}
