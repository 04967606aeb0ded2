/*
 * Wraps a layout whose root is a LinearLayout and has no bound children, so getRoot is the only
 * access the holder gives. inflate builds the view and bind checks for null and casts it.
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

public final class DebugRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DebugRowLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, the parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.debug_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugRowLayoutBinding bind(@NonNull View rootView) {
    // Makes a null argument fail at once with a labelled NullPointerException, because the
    // @NonNull annotation does not check anything at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the root is a LinearLayout.
    return new DebugRowLayoutBinding((LinearLayout) rootView);
  }
}
