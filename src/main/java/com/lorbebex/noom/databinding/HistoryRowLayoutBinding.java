/*
 * Holds the root LinearLayout of history_row_layout and nothing else. inflate creates the row from
 * the layout and optionally adds it to a parent. bind then wraps the root after a null check and a
 * cast.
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

public final class HistoryRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HistoryRowLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; addView does the attach, so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.history_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRowLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new HistoryRowLayoutBinding((LinearLayout) rootView);
  }
}
