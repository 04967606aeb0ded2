/*
 * View binding for the measurement_input_screen layout, with a RelativeLayout root and no child
 * views exposed. The inflate overloads inflate without attaching, optionally add the root to the
 * parent afterwards, and then delegate to bind. bind checks the view for null, casts it and wraps
 * it, and getRoot hands back that same RelativeLayout.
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

public final class MeasurementInputScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MeasurementInputScreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementInputScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementInputScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root rather than the parent;
    // the manual addView below then performs the attach.
    View root = inflater.inflate(R.layout.measurement_input_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementInputScreenBinding bind(@NonNull View rootView) {
    // A null view is rejected here with an NPE whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is anything other than a
    // RelativeLayout.
    return new MeasurementInputScreenBinding((RelativeLayout) rootView);
  }
}
