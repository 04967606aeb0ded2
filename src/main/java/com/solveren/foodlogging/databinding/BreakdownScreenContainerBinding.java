/*
 * Wraps the breakdown_screen_container layout, whose LinearLayout root is the only view it keeps.
 * Both inflate overloads route through bind, which rejects a null root and casts it; a root of any
 * other type throws ClassCastException.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class BreakdownScreenContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BreakdownScreenContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakdownScreenContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakdownScreenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, comes back; addView below attaches it
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.breakdown_screen_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakdownScreenContainerBinding bind(@NonNull View rootView) {
    // Explicit null test, because the annotation does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BreakdownScreenContainerBinding((LinearLayout) rootView);
  }
}
