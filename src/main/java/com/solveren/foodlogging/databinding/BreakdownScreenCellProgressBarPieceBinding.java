/*
 * Wraps the breakdown_screen_cell_progress_bar_piece layout, a LinearLayout root with no bound
 * children. inflate creates the view unattached, optionally adds it to a parent, and hands it to
 * bind, which only checks for null, casts the root and stores it for getRoot.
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

public final class BreakdownScreenCellProgressBarPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BreakdownScreenCellProgressBarPieceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakdownScreenCellProgressBarPieceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakdownScreenCellProgressBarPieceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this root rather than the parent, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.breakdown_screen_cell_progress_bar_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakdownScreenCellProgressBarPieceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so null is rejected here with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BreakdownScreenCellProgressBarPieceBinding((LinearLayout) rootView);
  }
}
