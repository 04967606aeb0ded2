/*
 * Holds the LinearLayout root of upid_explanation_screen and binds no child views. The
 * three-argument inflate creates the tree, attaches it to parent only when asked, and passes the
 * root to bind. bind rejects null and casts it for getRoot to return.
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

public final class UpidExplanationScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpidExplanationScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpidExplanationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpidExplanationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's root instead of parent while keeping parent's layout
    // params.
    View root = inflater.inflate(R.layout.upid_explanation_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpidExplanationScreenBinding bind(@NonNull View rootView) {
    // A null view fails with a named NullPointerException instead of producing a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new UpidExplanationScreenBinding((LinearLayout) rootView);
  }
}
