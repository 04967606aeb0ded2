/*
 * Binds the flexible_static_fragment layout, whose root is a LinearLayout with no child views
 * tracked. A binding is made only through inflate or bind, since the constructor is private, and
 * it keeps just the root view for getRoot.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class FlexibleStaticFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FlexibleStaticFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexibleStaticFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexibleStaticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flexible_static_fragment, parent, false);
    // Attaching after inflation means a call with attachToParent true returns a binding whose root
    // is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexibleStaticFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlexibleStaticFragmentBinding((LinearLayout) rootView);
  }
}
