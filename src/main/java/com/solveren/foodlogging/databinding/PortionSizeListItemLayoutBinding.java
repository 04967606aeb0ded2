/*
 * Wraps the root LinearLayout of R.layout.portion_size_list_item_layout and binds no children, so
 * only the root is reachable through getRoot. inflate passes the inflated root to bind, which
 * rejects null and casts it before constructing the binding.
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

public final class PortionSizeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PortionSizeListItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortionSizeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortionSizeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.portion_size_list_item_layout, parent, false);
    // Attaching is done here instead of by the inflater, so a null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortionSizeListItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new PortionSizeListItemLayoutBinding((LinearLayout) rootView);
  }
}
