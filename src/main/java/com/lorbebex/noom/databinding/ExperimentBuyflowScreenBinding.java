/*
 * Wraps the LinearLayout root of the experiment_buyflow_screen layout behind the ViewBinding
 * interface, with no child views looked up. Callers either inflate, which runs the inflater and
 * then bind, or call bind directly on a view they already hold.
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

public final class ExperimentBuyflowScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExperimentBuyflowScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentBuyflowScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentBuyflowScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.experiment_buyflow_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentBuyflowScreenBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView; a non-null view that is not a
    // LinearLayout fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExperimentBuyflowScreenBinding((LinearLayout) rootView);
  }
}
