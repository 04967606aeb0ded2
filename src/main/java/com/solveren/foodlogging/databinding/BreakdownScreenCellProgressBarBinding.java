/*
 * Wraps the breakdown_screen_cell_progress_bar layout, a RelativeLayout with no bound children, so
 * the binding only holds and returns that root. Both inflate overloads inflate it unattached and
 * pass the root to bind.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class BreakdownScreenCellProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BreakdownScreenCellProgressBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakdownScreenCellProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakdownScreenCellProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent;
    // attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.breakdown_screen_cell_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakdownScreenCellProgressBarBinding bind(@NonNull View rootView) {
    // A run-time check, since @NonNull is not enforced; a root that is not a RelativeLayout fails
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BreakdownScreenCellProgressBarBinding((RelativeLayout) rootView);
  }
}
