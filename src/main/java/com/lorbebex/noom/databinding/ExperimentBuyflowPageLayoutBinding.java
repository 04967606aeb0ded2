/*
 * Gives typed access to the root LinearLayout inflated from the experiment_buyflow_page_layout
 * resource. Both inflate overloads end in bind, which only checks and casts the view. No child
 * views are bound by id, so getRoot is the one handle it exposes.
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

public final class ExperimentBuyflowPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExperimentBuyflowPageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentBuyflowPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentBuyflowPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params, while the actual add waits for the next step and happens only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.experiment_buyflow_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentBuyflowPageLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExperimentBuyflowPageLayoutBinding((LinearLayout) rootView);
  }
}
