/*
 * Wraps the root FrameLayout of widget_thick_vertical_line, with no child views to look up. Both
 * inflate overloads inflate detached, optionally attach to the parent, then pass the root to bind.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

/**
 * A view binding class for the {@code R.layout.widget_thick_vertical_line} layout.
 */
public final class WidgetThickVerticalLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static WidgetThickVerticalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetThickVerticalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false means inflate returns the layout's root, not parent; addView below
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_thick_vertical_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private WidgetThickVerticalLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WidgetThickVerticalLineBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through the cast and the binding's getRoot would return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetThickVerticalLineBinding((FrameLayout) rootView);
  }
}
