/*
 * Wraps the barcode_capture_screen layout, whose FrameLayout root has no bound child views, so
 * inflate and bind only produce an object that holds and returns that root. Both inflate overloads
 * end in bind.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class BarcodeCaptureScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BarcodeCaptureScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCaptureScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeCaptureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root rather than the
    // parent; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.barcode_capture_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeCaptureScreenBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this test gives a clear
    // NullPointerException; a root that is not a FrameLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BarcodeCaptureScreenBinding((FrameLayout) rootView);
  }
}
