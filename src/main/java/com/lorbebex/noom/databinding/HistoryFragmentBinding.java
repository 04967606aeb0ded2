/*
 * Wraps the history_fragment layout, whose root is a RelativeLayout, in a binding that holds only
 * that root. inflate builds the tree and optionally adds it to a parent, and bind casts the root
 * without looking up any children.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class HistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HistoryFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true and a null parent, the
    // addView below fails.
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException; a null root is
    // rejected above with a NullPointerException naming rootView.
    return new HistoryFragmentBinding((RelativeLayout) rootView);
  }
}
