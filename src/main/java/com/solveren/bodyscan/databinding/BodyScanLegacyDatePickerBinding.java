/*
 * Gives typed access to the body_scan_legacy_date_picker layout, whose root element is a
 * DatePicker. inflate() creates the hierarchy and hands it to bind(), which casts the root and
 * wraps it. getRoot() and the datePicker field are therefore the same object.
 */
package com.solveren.bodyscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.bodyscan.R;

public final class BodyScanLegacyDatePickerBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker datePicker;

  private BodyScanLegacyDatePickerBinding(@NonNull DatePicker rootView,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyScanLegacyDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyScanLegacyDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the DatePicker itself instead of the parent. addView
    // then attaches it when asked, so parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.body_scan_legacy_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a null view and ClassCastException if the view is not a
   * DatePicker.
   */
  @NonNull
  public static BodyScanLegacyDatePickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is itself the date picker.
    DatePicker datePicker = (DatePicker) rootView;

    return new BodyScanLegacyDatePickerBinding((DatePicker) rootView, datePicker);
  }
}
