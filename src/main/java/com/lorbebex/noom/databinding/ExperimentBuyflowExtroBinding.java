/*
 * Wraps a layout whose root is a LinearLayout and exposes only that root. Both inflate overloads
 * build it and pass it to bind, which null-checks and casts it.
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

public final class ExperimentBuyflowExtroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExperimentBuyflowExtroBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentBuyflowExtroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentBuyflowExtroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens afterwards, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.experiment_buyflow_extro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentBuyflowExtroBinding bind(@NonNull View rootView) {
    // Explicitly turns a null root into a NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ExperimentBuyflowExtroBinding((LinearLayout) rootView);
  }
}
