/*
 * Wraps a bubble_image layout with a plain View root and no child references. Unlike the other
 * bindings, inflate always attaches into a required parent and binds that parent, so getRoot
 * returns the container rather than the layout's own root.
 */
package com.solveren.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solveren.messaging.R;

public final class BubbleImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BubbleImageBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BubbleImageBinding(rootView);
  }

  @NonNull
  public static BubbleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bubble_image, parent);
    // inflate(resource, parent) attaches the layout and returns parent. The inflated view itself
    // is therefore never held here.
    return bind(parent);
  }
}
