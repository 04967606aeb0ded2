/*
 * Wraps a parent into which value_with_unit_picker_layout has been inflated; no child views are
 * looked up, so bind only rejects null and the root is whatever view it is given.
 */
package com.solveren.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solveren.common.ui.R;

public final class ValueWithUnitPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ValueWithUnitPickerLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueWithUnitPickerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ValueWithUnitPickerLayoutBinding(rootView);
  }

  @NonNull
  public static ValueWithUnitPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time; parent is required because inflate attaches the layout
    // to it and then binds the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.value_with_unit_picker_layout, parent);
    return bind(parent);
  }
}
