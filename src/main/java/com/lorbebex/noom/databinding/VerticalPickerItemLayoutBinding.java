package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

/**
 * A view binding class for the {@code R.layout.vertical_picker_item_layout} layout.
 */
public final class VerticalPickerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VerticalPickerItemLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No children are looked up, so any non-null view is accepted and stored as is.
   */
  @NonNull
  public static VerticalPickerItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VerticalPickerItemLayoutBinding(rootView);
  }

  /**
   * Inflates the {@code R.layout.vertical_picker_item_layout} layout into {@code parent} and
   * returns a binding whose root is {@code parent}.
   *
   * @param inflater the {@link LayoutInflater} used to inflate the layout.
   * @param parent the {@link ViewGroup} the layout is inflated into.
   * @return a new instance of {@link VerticalPickerItemLayoutBinding} bound to {@code parent}.
   */
  @NonNull
  public static VerticalPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated straight into it and becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to parent and returns parent. That is why bind
    // receives parent.
    inflater.inflate(R.layout.vertical_picker_item_layout, parent);
    return bind(parent);
  }
}
