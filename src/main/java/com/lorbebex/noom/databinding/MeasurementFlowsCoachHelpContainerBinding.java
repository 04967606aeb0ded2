/*
 * Wraps a measurement_flows_coach_help_container layout whose root is a RelativeLayout, exposing
 * only that root and looking up no children. Both inflate overloads finish by calling bind, which
 * checks for null and casts the root, and bind also accepts a view that was inflated elsewhere.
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
public final class MeasurementFlowsCoachHelpContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MeasurementFlowsCoachHelpContainerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementFlowsCoachHelpContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag mean the root gets no layout params from a container at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementFlowsCoachHelpContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent, which bind
    // needs; addView then attaches it only when asked, and throws if the parent is null.
    View root = inflater.inflate(R.layout.measurement_flows_coach_help_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementFlowsCoachHelpContainerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check gives a NullPointerException
    // that names "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout fails with ClassCastException.
    return new MeasurementFlowsCoachHelpContainerBinding((RelativeLayout) rootView);
  }
}
