/*
 * View binding for connection_error_layout, whose root is a FrameLayout and which exposes no child
 * views. Both inflate variants build the view and hand it to bind. bind wraps the root, which is
 * the binding's only state.
 */
package com.solveren.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.common.ui.R;

public final class ConnectionErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ConnectionErrorLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the root gets the parent's layout params, and then
    // adds it explicitly when asked. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.connection_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionErrorLayoutBinding bind(@NonNull View rootView) {
    // Checked at runtime because Java callers can still pass null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new ConnectionErrorLayoutBinding((FrameLayout) rootView);
  }
}
