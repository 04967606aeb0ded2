/*
 * Wraps the measurement_graph_month layout, whose root is a RelativeLayout. The binding holds only
 * that root, with no child lookups. The inflate overloads create the view and pass it to bind,
 * which checks for null and casts it.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

/**
 * A view binding that can be used to statically reference your layout elements.
 */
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
    // Passes no parent and no attaching, so the root's layout_* attributes are left unresolved
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementGraphMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a false attach flag returns the RelativeLayout root itself, not the parent;
    // it is attached afterwards only when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.measurement_graph_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementGraphMonthBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime; this check makes the failure name "rootView"
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new MeasurementGraphMonthBinding((RelativeLayout) rootView);
  }
}
