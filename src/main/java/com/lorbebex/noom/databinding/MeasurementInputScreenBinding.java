/*
 * Wraps the measurement_input_screen layout with a RelativeLayout root and no bound children. Each
 * inflate overload leads to bind, and bind can also wrap a view that was inflated earlier. Only
 * the root is null-checked and cast.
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
    // Same as calling the three-argument overload with no parent and no attaching, so no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementInputScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here so that the inflated root, not the parent, reaches bind;
    // attaching is a separate addView call that throws if attachToParent is true and the parent is
    // null.
    View root = inflater.inflate(R.layout.measurement_input_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementInputScreenBinding bind(@NonNull View rootView) {
    // Explicit null check, since @NonNull is only an annotation; the exception message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of another type fails with ClassCastException.
    return new MeasurementInputScreenBinding((RelativeLayout) rootView);
  }
}
